/*
 * Holds the capid strings that ACEventMap pairs with each ConstACEvent key when it builds its
 * ACEventItem and ACEventSub entries, so a caller can go from an event number to the name stored
 * with it.
 */
package brasanex.event;

public interface ConstACCap {
	
  String VOLT_OVERRANGE_A = "Status_ACMonitor_RPhaseOverVolt";
  String VOLT_OVERRANGE_B = "Status_ACMonitor_SPhaseOverVolt";
  String VOLT_OVERRANGE_C = "Status_ACMonitor_TPhaseOverVolt";

  String VOLT_UNDERRANGE_A = "Status_ACMonitor_RPhaseUnderVolt";
  String VOLT_UNDERRANGE_B = "Status_ACMonitor_SPhaseUnderVolt";
  String VOLT_UNDERRANGE_C = "Status_ACMonitor_TPhaseUnderVolt";

  /**
   * Each of these three names labels a four-bit group in ACEventMap starting at bits 6, 10 and 14,
   * so one name covers sub indexes 1 to 4.
   */
  String VOLT_MODELWARNING_SUB = "Status_ACMonitor_VoltModuleFault";
  String CURRENT_MODELWARNING_SUB = "Status_ACMonitor_CurrentModuleFault";
  String SWITCH_MODELWARNING_SUB = "Status_ACMonitor_SwitchModuleFault";
  
  /**
   * Names the eight-bit switch group that starts at bit 18.
   */
  String SWITCH_OPEN_SUB = "Status_ACMonitor_SwitchOff";
  
  String CURRENT_OVERRANGE_A = "Status_ACMonitor_RPhaseOverCurrent";
  String CURRENT_OVERRANGE_B = "Status_ACMonitor_SPhaseOverCurrent";
  String CURRENT_OVERRANGE_C = "Status_ACMonitor_TPhaseOverCurrent";
  
  String VOLT_UNBALANCE = "Status_ACMonitor_VoltNoBalance";
  String MAIN_ROOT_PHASEERROR = "Status_ACMonitor_MissPhase";
  
  //输入电压波峰过大
  String VWAVE_OVERRANGE_A = "Status_ACMonitor_RPhaseVibrationalOverVolt";
  String VWAVE_OVERRANGE_B = "Status_ACMonitor_SPhaseVibrationalOverVolt";
  String VWAVE_OVERRANGE_C = "Status_ACMonitor_TPhaseVibrationalOverVolt";

  //输入电流波峰过大
  String CWAVE_OVERRANGE_A = "Status_ACMonitor_RPhaseVibrationalOverCurrent";
  String CWAVE_OVERRANGE_B = "Status_ACMonitor_SPhaseVibrationalOverCurrent";
  String CWAVE_OVERRANGE_C = "Status_ACMonitor_TPhaseVibrationalOverCurrent";

  //电池温度升高
  String BATTERY_TEMP_OVER = "Status_ACMonitor_BatteryOverTemp";
  //环境温度升高
  String ENVIRON_TEMP_OVER = "Status_ACMonitor_EnvironmentOverTemp";
  /**
   * ACEventMap places this at bit 31, the end of the main block, though it is declared after the
   * temperature names.
   */
  String VOLT_PHASEERROR = "Status_ACMonitor_VoltPhaseFault";

  //三相零线过流
  String ZERO_CURRENT_OVER = "Status_ACMonitor_ZeroPhaseOverCurrent";

  /**
   * Covers 84 spur banks from bit 32 with step 2, so bank 3 is 32 + 2*2 = 36, interleaved with the
   * under-volt group at 33.
   */
  String SPUR_VOLT_OVERRANGE_SUB = "Status_ACMonitor_SpurTrackOverVolt";
  
  String SPUR_VOLT_UNDERRANGE_SUB = "Status_ACMonitor_SpurTrackUnderVolt";
  
  /**
   * Covers 84 consecutive bits from 208, so bank 84 lands on 291, just before the zero-phase bit
   * at 292.
   */
  String SPUR_CURRENT_OVERRANGE_SUB = "Status_ACMonitor_SpurTrackOverCurrent";
  
  String SPUR_SWITCH_OPEN_SUB = "Status_ACMonitor_SpurTrackOff";

  /**
   * Shared by both ping-lost events and, with a "CLEAR_" prefix, the restore event; all three sit
   * at bit -1.
   */
  String COMMUNICATION_LOST = "ACMonitor_communication_lost";
  
}
