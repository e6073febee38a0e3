package brasanex.event;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * this class decribes ac event mapping in binary bufer.<br>
 * bit's position's index is used to ensure whether the ac event item
 * here is bit setting or not.<br>
 * <ul>
 *   <li>usage:</li>
 *   the help method
 *   <ol>
 *     <li><code>public static Set getEvents()</code>
 *       get all events, use this method to travel all ac event enumeration.
 *       use the enumeration on <code>getBitIndex</code> to check a event
 *       bit is set or not.  
 *     </li>
 *     <li><code>public static int getBitIndex(Integer event, int subIndex)</code>
 *       use event enumeration to get ac event bit's position index.
 *       the index can be used to make sure an event bit is set or not.
 *     </li>
 *     <li><code>getEventItem(Integer event)</code>
 *       use event enumeration to get ac event item. used the object's capid to
 *       store on event.
 *     </li>
 *     <li><code>getWarning()</code>
 *       use event enumeration't event to get a ac event type, the event type may be
 *       an warning or not.
 *     </li>
 *   </ol>
 * </ul>
 * @see ACEventItem
 * @see ACEventSub
 * @see ConstACEvent
 */
public class ACEventMap implements ConstACEvent{

  /**
   * Number of spur branches in each spur group. Raising it moves the last bit of every spur group
   * and can run into the fixed bits at 200 and 292.
   */
  private static final int MAX_SPUR_NUMBER=84;

  /**
   * These fields must stay above the static block. Declared below it, the map would be replaced by
   * an empty one after filling, and index would go back to 0.
   */
  private static Map map=new HashMap();
  /**
   * Running bit position while the table is built; each index++ hands out the current value, then
   * advances.
   */
  private static int index=0;
  static{
    //-- ac voltage overrange events
    //1
    addItem(ConstACEvent.VOLT_OVERRANGE_A,
            ConstACCap.VOLT_OVERRANGE_A,
            index++);
    //2
    addItem(ConstACEvent.VOLT_OVERRANGE_B,
            ConstACCap.VOLT_OVERRANGE_B,
            index++);
    //3
    addItem(ConstACEvent.VOLT_OVERRANGE_C,
            ConstACCap.VOLT_OVERRANGE_C,
            index++);


    //-- ac voltage underrange events
    //4
    addItem(ConstACEvent.VOLT_UNDERRANGE_A,
            ConstACCap.VOLT_UNDERRANGE_A,
            index++);
    //5
    addItem(ConstACEvent.VOLT_UNDERRANGE_B,
            ConstACCap.VOLT_UNDERRANGE_B,
            index++);
    //6
    addItem(ConstACEvent.VOLT_UNDERRANGE_C,
            ConstACCap.VOLT_UNDERRANGE_C,
            index++);

    //-- module fault
    index=6;
    //7
    addItem(new ACEventSub(ConstACEvent.VOLT_MODELWARNING_SUB,
                           ConstACCap.VOLT_MODELWARNING_SUB,
                           index,
                           4));
    // The voltage module group took four bits, 6..9, so the next group starts at 10. Current takes
    // 10..13 and switch takes 14..17.
    index=10;
    //8
    addItem(new ACEventSub(ConstACEvent.CURRENT_MODELWARNING_SUB,
                           ConstACCap.CURRENT_MODELWARNING_SUB,
                           index,
                           4));
    index=14;
    //9
    addItem(new ACEventSub(ConstACEvent.SWITCH_MODELWARNING_SUB,
                           ConstACCap.SWITCH_MODELWARNING_SUB,
                           index,
                           4));

    //-- switch state
    index=18;//starting index of switch group events.
    //10
    addItem( new ACEventSub(ConstACEvent.SWITCH_OPEN_SUB,
                            ConstACCap.SWITCH_OPEN_SUB,
                            index,8)
      );
    // Switch state used 8 bits, 18..25, so the single events resume at 26 and run to 31.
    index=26;

    //11
    addItem(ConstACEvent.CURRENT_OVERRANGE_A,
			ConstACCap.CURRENT_OVERRANGE_A,
			index++);
    //12
    addItem(ConstACEvent.CURRENT_OVERRANGE_B,
			ConstACCap.CURRENT_OVERRANGE_B,
			index++);
    //13
    addItem(ConstACEvent.CURRENT_OVERRANGE_C,
			ConstACCap.CURRENT_OVERRANGE_C,
			index++);
    //14
    addItem(VOLT_UNBALANCE,
    		ConstACCap.VOLT_UNBALANCE,
    		index++);
    //15
    addItem(MAIN_ROOT_PHASEERROR,
			ConstACCap.MAIN_ROOT_PHASEERROR,
			index++);

    //16
    addItem(VOLT_PHASEERROR,
            ConstACCap.VOLT_PHASEERROR,
			index++);



    //--spur bank group
    index=32;
    //17, offset 32
    addItem(new ACEventSub(ConstACEvent.SPUR_VOLT_OVERRANGE_SUB,
                           ConstACCap.SPUR_VOLT_OVERRANGE_SUB,
                           index++,
                           MAX_SPUR_NUMBER,
                           2));
    //18, offset 33
    addItem(new ACEventSub(ConstACEvent.SPUR_VOLT_UNDERRANGE_SUB,
                           ConstACCap.SPUR_VOLT_UNDERRANGE_SUB,
                           index++,
                           MAX_SPUR_NUMBER,
                           2));
    
    //wave over-range and temperature events, base index = 200
    index=200;

    // The two spur voltage groups interleave with step 2 over 84 branches: 32,34..198 and
    // 33,35..199. That ends just below these single bits at 200..207.
    addItem(ConstACEvent.VWAVE_OVERRANGE_A,
			ConstACCap.VWAVE_OVERRANGE_A,
			index++);
    addItem(ConstACEvent.VWAVE_OVERRANGE_B,
			ConstACCap.VWAVE_OVERRANGE_B,
			index++);
    addItem(ConstACEvent.VWAVE_OVERRANGE_C,
			ConstACCap.VWAVE_OVERRANGE_C,
			index++);
    addItem(ConstACEvent.CWAVE_OVERRANGE_A,
			ConstACCap.CWAVE_OVERRANGE_A,
			index++);
    addItem(ConstACEvent.CWAVE_OVERRANGE_B,
			ConstACCap.CWAVE_OVERRANGE_B,
			index++);
    addItem(ConstACEvent.CWAVE_OVERRANGE_C,
			ConstACCap.CWAVE_OVERRANGE_C,
			index++);
    addItem(ConstACEvent.BATTERY_TEMP_OVER,
			ConstACCap.BATTERY_TEMP_OVER,
			index++);
    addItem(ConstACEvent.ENVIRON_TEMP_OVER,
			ConstACCap.ENVIRON_TEMP_OVER,
			index++);

    //--for spur bank over-current 
    index=208;
    // 84 single-step bits from 208 end at 291, right before the zero-phase bit at 292.
    addItem(new ACEventSub(ConstACEvent.SPUR_CURRENT_OVERRANGE_SUB,
                           ConstACCap.SPUR_CURRENT_OVERRANGE_SUB,
                           index,
                           MAX_SPUR_NUMBER));

    //--zero phase over-current
    index=292;
    addItem(ConstACEvent.ZERO_CURRENT_OVER,
            ConstACCap.ZERO_CURRENT_OVER,
            index++);
    
    //--for spur bank switch state
    index=304;
    // The switch-open bits for 84 branches take 304..387.
    addItem(new ACEventSub(ConstACEvent.SPUR_SWITCH_OPEN_SUB,
                           ConstACCap.SPUR_SWITCH_OPEN_SUB,
                           index,
                           MAX_SPUR_NUMBER));


    //Ping Lost
    addItem(new ACEventItem(ConstTrap.ID_ushaCommunicationLost,
                            ConstACCap.COMMUNICATION_LOST,
                            -1,
                            false));
    //Ping Lost in pseudo mode
    addItem(new ACEventItem(ConstACEvent.PSUEDO_CONNECT_LOST,
                            ConstACCap.COMMUNICATION_LOST,
                            -1,
                            false));
    //Ping Restored
    addItem(new ACEventItem(ConstACEvent.PSUEDO_CONNECT_RESTORE,
                            "CLEAR_"+ConstACCap.COMMUNICATION_LOST,
                            -1,
                            false));
  }

  /**
   * private constructor
   */
  private ACEventMap(){}

  /**
   * add an item to list.
   */
  private static void addItem(Integer event, String capid, int bitPos){
    // A repeated event key replaces the earlier item.
    map.put(event, new ACEventItem(event, capid, bitPos));
  }

  /**
   * add an event object to map.
   */
  private static void addItem(ACEventItem item){
    map.put(item.getEvent(), item);
  }

  /**
   * get event set.
   * @return event set.
   */
  public static Set getEvents(){
    // This is the live key set of the HashMap, so iteration order is not fixed and removing
    // through it removes from the map.
    return map.keySet();
  }

  /**
   * get event item by event enumeration.
   * if not match then returns null.
   * @param event event enumeration
   * @return associated event item.
   */
  public static ACEventItem getEventItem(Integer event){
    return (ACEventItem)map.get(event);
  }
  
  /**
   * get bit index of the event
   * @param event event enumeration
   * @param subIndex sub index, used by sub events.
   * @return event's bit index.
   */
  public static int getBitIndex(Integer event, int subIndex){
    if(event==null)
      return -1;
    ACEventItem item = (ACEventItem)map.get(event);
    if(item==null)
      return -1;
    // Sub items return -1 when subIndex is outside 1..subNumber. The connection events were stored
    // with bit -1, so this value alone cannot tell them from an unknown event.
    return item.getBitPos(subIndex);
  }
}
