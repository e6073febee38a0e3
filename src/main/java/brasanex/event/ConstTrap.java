package brasanex.event;

/**
 * Fields of an interface are implicitly public, static and final, so each ID is one shared
 * Integer. Each is built with new Integer, so it is a different object from any Integer with the
 * same value made by autoboxing or Integer.valueOf. Compare IDs with equals or intValue; identity
 * only matches when both sides come from these fields. Values must stay unique, since the number
 * is all that tells two events apart. IDs pair up as (n, n+1) with n odd, because
 * TrapItem.getRelateId maps an odd ID to the next one and an even ID to the one before. Gaps in
 * the numbering are allowed, but a new pair must start on an odd number, or it will be related to
 * a neighbour from another pair.
 */
public interface ConstTrap {

    /*
     * 说明：
     * 在程序中定义通讯实体状态信息所对应的单件ID时,可用这些ID来区分状态信息所对应的事件或陷阱
     *
     */

    public final Integer ID_ushaPowerRestored = new Integer(1); // Power is restored.
    /**
     * Pairs with ID_ushaPowerRestored: getRelateId gives 1 for 2 and 2 for 1. In 1 to 38 the odd
     * member is the normal state and the even member the abnormal one.
     */
    public final Integer ID_ushaPowerFail = new Integer(2); // Power has failed.
    public final Integer ID_ushaReturnFromLowBattery = new Integer(3); // The UPS has returned from the low battery state.
    public final Integer ID_ushaLowBattery = new Integer(4); // The batteries are low.
    public final Integer ID_ushaUpsOk = new Integer(5); // The UPS is OK.
    public final Integer ID_ushaUpsFailed = new Integer(6); // The UPS has failed.
    public final Integer ID_ushaUpsNotOnBattery = new Integer(7); // The UPS is not on battery power
    public final Integer ID_ushaUpsOnBattery = new Integer(8); // The UPS is on battery power
    public final Integer ID_ushaTestOver = new Integer(9); // The UPS has completed an effectiveness test
    public final Integer ID_ushaTestInProgress = new Integer(10); // The UPS has begun the process of testing battery effectiveness.
    /**
     * By parity 11 relates to 12 (UPS online), since there is no separate bypass-off ID.
     */
    public final Integer ID_ushaBypassOn = new Integer(11); // The bypass has been switched on, the UPS is not protecting connected equipment.
    public final Integer ID_ushaUpsOnline = new Integer(12); // The UPS is online.
    public final Integer ID_ushaCommunicationLost = new Integer(13); // Communication lost with SUPS.
    public final Integer ID_ushaCommunicationEstablished = new Integer(14); // Communication restored with SUPS.
    /**
     * 15 and 16 form a pair, so going down relates to turned off, not to a recovery event.
     */
    public final Integer ID_ushaUpsGoingDown = new Integer(15); // The UPS is going down.
    public final Integer ID_ushaUpsTurnedOff = new Integer(16); // The UPS is off.
    public final Integer ID_ushaUpsSleeping = new Integer(17); // The UPS is entering a sleep state.
    public final Integer ID_ushaUpsWokeUp = new Integer(18); // The UPS has awoken from a sleep state.
    /**
     * 19 (rebooted) and 20 (shutdown cancelled) are related by parity alone.
     */
    public final Integer ID_ushaUpsRebooted = new Integer(19); // The UPS is rebooting.
    public final Integer ID_ushaUpsShutdownCancelled = new Integer(20); // A previously initiated shutdown procedure has been cancelled.
    public final Integer ID_ushaUpsNotOverTemperature = new Integer(21); // internal temperature of the UPS is no longer too high.
    public final Integer ID_ushaUpsOverTemperature = new Integer(22); // internal temperature of the UPS is too high.
    public final Integer ID_ushaUpsNotOverLoad = new Integer(23); // The UPS is no longer overloaded.
    public final Integer ID_ushaUpsOverLoad = new Integer(24); // The UPS is overloaded.
    /**
     * 25 and 26 pair inserted with removed, so each one clears the other.
     */
    public final Integer ID_ushaUpsModuleInserted = new Integer(25); // A UPS module has been inserted.
    public final Integer ID_ushaUpsModuleRemoved = new Integer(26); // A UPS module has been removed.

    /**
     * The monitored-environment IDs 27 to 38 keep the same order: odd means back to normal, even
     * means out of range.
     */
    public final Integer ID_emdTemperatureNotHigh = new Integer(27); // The monitored temperature has returned to normal range.
    public final Integer ID_emdTemperatureTooHigh = new Integer(28); // The monitored temperature has exceeded acceptable range.
    public final Integer ID_emdTemperatureNotLow = new Integer(29); // The monitored temperature has returned to normal range.
    public final Integer ID_emdTemperatureTooLow = new Integer(30); // The monitored temperature is too low.
    public final Integer ID_emdHumidityNotHigh = new Integer(31); // The monitored Humidity returns to the normal extent.
    public final Integer ID_emdHumidityTooHigh = new Integer(32); // The monitored Humidity has exceeded the acceptable extent.
    public final Integer ID_emdHumidityNotLow = new Integer(33); // The monitored Humidity has returned to the normal extent.
    public final Integer ID_emdHumidityTooLow = new Integer(34); // The monitored Humidity is too low.
    /**
     * The Alarm1 and Alarm2 descriptions are identical, so only the name and the number (35/36
     * against 37/38) tell them apart.
     */
    public final Integer ID_emdAlarm1Normal = new Integer(35); // The monitored alarm is normal.
    public final Integer ID_emdAlarm1Active = new Integer(36); // The monitored alarm is activated.
    public final Integer ID_emdAlarm2Normal = new Integer(37); // The monitored alarm is normal.
    public final Integer ID_emdAlarm2Active = new Integer(38); // The monitored alarm is activated.

    /**
     * From 39 on the order inside a pair flips: the odd ID is the abnormal state and the even
     * ReturnFrom ID is its recovery. Parity shows which two IDs belong together but not which one
     * is the alarm. That comes from the clear flag of the TrapItem.
     */
    public final Integer ID_ushaUpsInternalwarning = new Integer(39); // UPS is in internal warning status.
    public final Integer ID_ushaUpsReturnFromInternalwarning = new Integer(40); // UPS is no long in internal warning status
    public final Integer ID_ushaUpsEPOActive = new Integer(41); // UPS EPO is actived.
    public final Integer ID_ushaUpsReturnFromEPOActive = new Integer(42); // UPS EPO is deactived.
    public final Integer ID_ushaUpsModuleUnlock = new Integer(43); // UPS Module network lock is actived (UPS module is locked).
    public final Integer ID_ushaUpsReturnFromModuleUnlock = new Integer(44); // UPS Module network lock is deactived (UPS module is unlocked).
    public final Integer ID_ushaUpsMain1Neutralloss = new Integer(45); // UPS Main#1 is lost the neutral wire.
    public final Integer ID_ushaUpsReturnFromMain1Neutralloss = new Integer(46); // UPS Main#1 neutral wire is returned (normal).
    public final Integer ID_ushaUpsMain1phaseerror = new Integer(47); // UPS Main#1 is phase reversed (AC positive in phase is wrong).
    public final Integer ID_ushaUpsReturnFromMain1phaseerror = new Integer(48); // UPS Main#1 phase is returned (normal).
    public final Integer ID_ushaUpsSitefault = new Integer(49); // UPS site wiring fault (site fault).
    public final Integer ID_ushaUpsReturnFromSitefault = new Integer(50); // UPS site wiring fault is returned (site is OK).
    public final Integer ID_ushaUpsBypassAbnormal = new Integer(51); // UPS Bypass voltage is abnormal.
    public final Integer ID_ushaUpsReturnFromBypassAbnormal = new Integer(52); // UPS Bypass voltage is in normal status.
    public final Integer ID_ushaUpsBypassPhaseError = new Integer(53); // UPS Bypass is phase reversed (phase is wrong).
    public final Integer ID_ushaUpsReturnFromBypassPhaseError = new Integer(54); // UPS Bypass phase is returned (normal).
    public final Integer ID_ushaUpsBatteryOpen = new Integer(55); // UPS Battery is open.
    public final Integer ID_ushaUpsReturnFromBatteryOpen = new Integer(56); // UPS battery is returned (normal).
    public final Integer ID_ushaUpsBatteryOverCharge = new Integer(57); // UPS Battery is over charged (charge too much).
    public final Integer ID_ushaUpsReturnFromBatteryOverCharge = new Integer(58); // UPS Battery is returned (normal).
    public final Integer ID_ushaUpsBatteryReverse = new Integer(59); // UPS Battery is reverse connected (battery group is wrong).
    public final Integer ID_ushaUpsReturnFromBatteryReverse = new Integer(60); // UPS Battery is returned.
    public final Integer ID_ushaUpsOverloadforewarning = new Integer(61); // UPS is in overload warning forewarning status.
    public final Integer ID_ushaUpsReturnFromOverloadforewarning = new Integer(62); // UPS is return to non-overload warning forewarning status.
    public final Integer ID_ushaUpsOverloadWarning = new Integer(63); // UPS is in overload warning (procted) status.
    public final Integer ID_ushaUpsReturnFromOverloadWarning = new Integer(64); // UPS is return to non-overload warning status.
    public final Integer ID_ushaUpsFanLock = new Integer(65); // UPS fan is locked (not workable).
    public final Integer ID_ushaUpsReturnFromFanLock = new Integer(66); // UPS fan is working properly.
    public final Integer ID_ushaUpsMaintaincoverisopen = new Integer(67); // Maintain cover of UPS is open.
    public final Integer ID_ushaUpsReturnFromMaintaincoverisopen = new Integer(68); // UPS maintain cover is closed already.
    public final Integer ID_ushaUpsChargerfault = new Integer(69); // UPS charger is faulty.
    public final Integer ID_ushaUpsReturnFromChargerfault = new Integer(70); // UPS charger is restored.
    public final Integer ID_ushaUpsModulelocationerror = new Integer(71); // The location of the UPS module is error.
    public final Integer ID_ushaUpsReturnFromModulelocationerror = new Integer(72); // The location of the UPS module is corrected.
    public final Integer ID_ushaUpsTurnonabnormal = new Integer(73); // There are exist abnormality when UPS power-on initially.
    public final Integer ID_ushaUpsReturnFromTurnonabnormal = new Integer(74); // The abnormality when UPS power-on is corrected.
    public final Integer ID_ushaUpsRedundancyloss = new Integer(75); // The redundancy is lost (parallel redundancy UPS).
    public final Integer ID_ushaUpsReturnFromRedundancyloss = new Integer(76); // The redundancy is returned (parallel redundancy UPS).
    public final Integer ID_ushaUpsHotSwapActived = new Integer(77); // The hot swap state is actived (parallel redundancy UPS).
    public final Integer ID_ushaUpsReturnFromHotSwapActived = new Integer(78); // The hot swap state is non-actived (parallel redundancy UPS).
    public final Integer ID_ushaUpsBatteryInform = new Integer(79); // The battery maintenance time of the experiences is too long.
    public final Integer ID_ushaUpsReturnFromBatteryInform = new Integer(80); // The battery maintenance done.
    public final Integer ID_ushaUpsInspectionInform = new Integer(81); // UPS need inspection periodically.
    public final Integer ID_ushaUpsReturnFromInspectionInform = new Integer(82); // The UPS inspection inform done.
    public final Integer ID_ushaUpsGuaranteeInform = new Integer(83); // The UPS guarantee time is timeout.
    public final Integer ID_ushaUpsReturnFromGuaranteeInform = new Integer(84); // The UPS guarantee inform done.

    /**
     * 85 to 96 follow straight after 84 with no gap and keep the odd-alarm, even-return order.
     */
    public final Integer ID_ushaUpsTemperatureLow = new Integer(85); // UPS's ambient temperature is too low.
    public final Integer ID_ushaUpsReturnFromTemperatureLow = new Integer(86); // UPS's ambient temperature is returned.
    public final Integer ID_ushaUpsTemperatureHigh = new Integer(87); // UPS's ambient temperature is too high.
    public final Integer ID_ushaUpsReturnFromTemperatureHigh = new Integer(88); // UPS's ambient temperature is returned(normal).
    public final Integer ID_ushaUpsBatteryOverTemperature = new Integer(89); // UPS's battery temperature is too high.
    public final Integer ID_ushaUpsReturnFromBatteryOverTemperature = new Integer(90); // UPS's battery temperature is returned(normal).
    public final Integer ID_ushaUpsFanMaintainInform = new Integer(91); // The fan have working its usual time. Maintenance is needed.
    public final Integer ID_ushaUpsReturnFromFanMaintainInform = new Integer(92); // The fan's maintenance is done.
    public final Integer ID_ushaUpsBusCapacitanceMaintainInform = new Integer(93); // The filter capacitance have working its usual time. Check is needed.
    public final Integer ID_ushaUpsReturnFromBusCapacitanceMaintainInform = new Integer(94); // The inspection is done.
    public final Integer ID_ushaUpsSystemOverCapacity = new Integer(95); // The system capacity is over the greatest capacity.
    public final Integer ID_ushaUpsReturnFromSystemOverCapacity = new Integer(96); // The UPS system capacity is returned (normal).

    /**
     * Numbering jumps to 269, which is odd, so the pairing still holds. Here 269 is the restore
     * and 270 the output off, while 273 and 274 put the mode first and its return second.
     */
    public final Integer ID_upsOutputRestore = new Integer(269);
    public final Integer ID_upsOutputOff = new Integer(270);
    public final Integer ID_upsCalcBatcapacity = new Integer(271);
    public final Integer ID_upsCalcBatcapacityOver = new Integer(272);
    public final Integer ID_upsAvrMode = new Integer(273);
    public final Integer ID_upsReturnFromAvrMode = new Integer(274);

    /**
     * 301 to 306 put the clear on the odd ID and the event on the even one, so each clear is its
     * event minus one, for example 304 to 303.
     */
    public final Integer ID_clearpcAgentUpsAdded = new Integer(301); // The AgentUps added event is cleared
    public final Integer ID_eventpcAgentUpsAdded = new Integer(302); // The internal AgentUps has been added(or, re-added) to the system
    public final Integer ID_clearpcWeekdayShutdown = new Integer(303); // 周日关机（周日停机）己取消
    public final Integer ID_eventpcWeekdayShutdown = new Integer(304); // 正在周日关机（当前时间落在星期日内）
    public final Integer ID_clearpcSpecialdayShutdown = new Integer(305); // 计划关机已取消
    public final Integer ID_eventpcSpecialdayShutdown = new Integer(306); // 正在等待计划关机

    /**
     * 401 to 418 also put the clear on the odd ID and the event on the even one. 403, 404, 409 to
     * 412, 415 and 416 are not defined here, and no pair straddles a gap.
     */
    public final Integer ID_clearBatteryDepleted = new Integer(401); // 电池电量耗尽已解除
    public final Integer ID_eventBatteryDepleted = new Integer(402); // 电池电量已耗尽
    public final Integer ID_clearEpromFail = new Integer(405); // Eprom coefficient校验错误已解除
    public final Integer ID_eventEpromFail = new Integer(406); // Eprom coefficient校验错误
    public final Integer ID_clearInverterOverTemperature = new Integer(407); // 逆变器过热已解除
    public final Integer ID_eventInverterOverTemperature = new Integer(408); // 逆变器已过热
    /**
     * Both descriptions read UnderVoltTrip. Only the clear/event prefix and the number (413
     * against 414) separate them.
     */
    public final Integer ID_clearUnderVoltCircuit = new Integer(413); // UnderVoltTrip
    public final Integer ID_eventUnderVoltCircuit = new Integer(414); // UnderVoltTrip
    public final Integer ID_clearLoadUnbalance = new Integer(417); // Three phase load is no longer unbalanced.
    public final Integer ID_eventLoadUnbalance = new Integer(418); // Three phase load is unbalanced

    /**
     * From 501 the odd ID is mostly the condition and the even ID its end (OK, ReturnFrom, Clear,
     * Present, Available). 501 relates to 502, 547 to 548.
     */
    public final Integer ID_dellOnManualBypass = new Integer(501);
    public final Integer ID_dellReturnFromManualBypass = new Integer(502);
    public final Integer ID_dellShutdownImminent = new Integer(503);
    public final Integer ID_dellShutdownImminentOK = new Integer(504);
    public final Integer ID_dellUtilityNotPresent = new Integer(505);
    public final Integer ID_dellUtilityPresent = new Integer(506);
    public final Integer ID_dellBypassNotAvailable = new Integer(507);
    public final Integer ID_dellBypassAvailable = new Integer(508);
    public final Integer ID_dellInputOverVoltage = new Integer(509);
    public final Integer ID_dellInputOverVoltageOK = new Integer(510);
    public final Integer ID_dellInputUnderVoltage = new Integer(511);
    public final Integer ID_dellInputUnderVoltageOK = new Integer(512);
    public final Integer ID_dellInputFrequencyOutOfRange = new Integer(513);
    public final Integer ID_dellInputFrequencyOutOfRangeOK = new Integer(514);
    public final Integer ID_dellInverterOverVoltage = new Integer(515);
    public final Integer ID_dellInverterOverVoltageOK = new Integer(516);
    public final Integer ID_dellInverterUnderVoltage = new Integer(517);
    public final Integer ID_dellInverterUnderVoltageOK = new Integer(518);
    public final Integer ID_dellRectifierOverCurrent = new Integer(519);
    public final Integer ID_dellRectifierOverCurrentOK = new Integer(520);
    public final Integer ID_dellInverterOverCurrent = new Integer(521);
    public final Integer ID_dellInverterOverCurrentOK = new Integer(522);
    public final Integer ID_dellDClinkOverVoltage = new Integer(523);
    public final Integer ID_dellDClinkOverVoltageOK = new Integer(524);
    public final Integer ID_dellDClinkUnderVoltage = new Integer(525);
    public final Integer ID_dellDClinkUnderVoltageOK = new Integer(526);
    public final Integer ID_dellInverterFault = new Integer(527);
    public final Integer ID_dellInverterOK = new Integer(528);
    public final Integer ID_dellRectifierFault = new Integer(529);
    public final Integer ID_dellRectifierOK = new Integer(530);
    public final Integer ID_dellOutputShortCircuit = new Integer(531);
    public final Integer ID_dellOutputShortCircuitOK = new Integer(532);
    public final Integer ID_dellHeatSinkOverTemperature = new Integer(533);
    public final Integer ID_dellHeatSinkOverTemperatureOK = new Integer(534);
    public final Integer ID_dellDClinkImbalance = new Integer(535);
    public final Integer ID_dellDClinkImbalanceOK = new Integer(536);
    public final Integer ID_dellBypassOverVoltage = new Integer(537);
    public final Integer ID_dellBypassOverVoltageOK = new Integer(538);
    public final Integer ID_dellBypassUnderVoltage = new Integer(539);
    public final Integer ID_dellBypassUnderVoltageOK = new Integer(540);
    public final Integer ID_dellBypassFrequencyOutOfRange = new Integer(541);
    public final Integer ID_dellBypassFrequencyOutOfRangeOK = new Integer(542);
    public final Integer ID_dellOnBuck = new Integer(543);
    public final Integer ID_dellReturnFromBuck = new Integer(544);
    public final Integer ID_dellOnBoost = new Integer(545);
    public final Integer ID_dellReturnFromBoost = new Integer(546);
    public final Integer ID_dellRemoteEmergencyPoweroff = new Integer(547);
    public final Integer ID_dellRemoteEmergencyPoweroffOK = new Integer(548);
    /**
     * Numbering jumps from 548 to 559. 549 to 558 are not defined here.
     */
    public final Integer ID_dellNegDClinkOverVoltage = new Integer(559);
    public final Integer ID_dellNegDClinkOverVoltageOK = new Integer(560);
    public final Integer ID_dellNegDClinkUnderVoltage = new Integer(561);
    public final Integer ID_dellNegDClinkUnderVoltageOK = new Integer(562);
    public final Integer ID_dellABMOn = new Integer(563);
    public final Integer ID_dellABMOff = new Integer(564);
    /**
     * The order is Off then On here, the reverse of the ABM pair above. Which side is active is
     * not implied by parity.
     */
    public final Integer ID_dellLoadSegment1Off = new Integer(565);
    public final Integer ID_dellLoadSegment1On = new Integer(566);
    public final Integer ID_dellLoadSegment2Off = new Integer(567);
    public final Integer ID_dellLoadSegment2On = new Integer(568);
    public final Integer ID_dellInHighEfficiencyMode = new Integer(569);
    public final Integer ID_dellReturnFromHighEfficiencyMode = new Integer(570);
    /**
     * Command pairs: 571 relates to its clear at 572, and 573 to 574.
     */
    public final Integer ID_dellToBypassCommand = new Integer(571);
    public final Integer ID_dellClearToBypassCommand = new Integer(572);
    public final Integer ID_dellFromBypassCommand = new Integer(573);
    public final Integer ID_dellClearFromBypassCommand = new Integer(574);

}
