package brasanex.event;

/**
 * this interface describe ac event mapping in this application.
 * all event used is AC domain are in this file.
 * new item can be add to the below continuously.
 *
 */
public interface ConstACEvent {
  /**
   * Event codes are this base plus an offset, and they are the keys of ACEventMap, which
   * implements this interface and so uses these names unqualified. The "offset" in the comments
   * below is the bit position from ACEventMap, not the number added to this base. Each code must
   * be unique, since a repeated code replaces the earlier map entry. Lookup compares values, so
   * Integer.valueOf(2003) finds VOLT_UNDERRANGE_A.
   */
  int BASE_AC_EVENT = 2000;
  //--for ac event
  //1,offset 0
  Integer VOLT_OVERRANGE_A = new Integer(BASE_AC_EVENT);
  //2,offset 1
  Integer VOLT_OVERRANGE_B = new Integer(BASE_AC_EVENT + 1);
  //3,offset 2
  Integer VOLT_OVERRANGE_C = new Integer(BASE_AC_EVENT + 2);

  //-- ac voltage underrange events
  //4,offset 3
  Integer VOLT_UNDERRANGE_A = new Integer(BASE_AC_EVENT + 3);
  //5,offset 4
  Integer VOLT_UNDERRANGE_B = new Integer(BASE_AC_EVENT + 4);
  //6,offset 5
  Integer VOLT_UNDERRANGE_C = new Integer(BASE_AC_EVENT + 5);

  //-- module warning events
  //7,offset 6 module fault warning sub.		   
  Integer VOLT_MODELWARNING_SUB = new Integer(BASE_AC_EVENT + 6);
  //8,offset 10
  Integer CURRENT_MODELWARNING_SUB = new Integer(BASE_AC_EVENT + 7);
  //9,offset 14
  Integer SWITCH_MODELWARNING_SUB = new Integer(BASE_AC_EVENT + 8);

  //-- switch state
  //10,offset 18 sub.
  Integer SWITCH_OPEN_SUB = new Integer(BASE_AC_EVENT + 9);
  //-- ac current overrange events

  //11,offset 26
  Integer CURRENT_OVERRANGE_A = new Integer(BASE_AC_EVENT + 10);
  //12,offset 27
  Integer CURRENT_OVERRANGE_B = new Integer(BASE_AC_EVENT + 11);
  //13,offset 28
  Integer CURRENT_OVERRANGE_C = new Integer(BASE_AC_EVENT + 12);
  //14,offset 29
  Integer VOLT_UNBALANCE = new Integer(BASE_AC_EVENT + 13);
  //15,offset 30
  Integer MAIN_ROOT_PHASEERROR = new Integer(BASE_AC_EVENT + 14);

  //16,offset 31
  Integer VOLT_PHASEERROR = new Integer(BASE_AC_EVENT + 15);

  //-- spur bank group
  //17,offset 32 subbits		  
  Integer SPUR_VOLT_OVERRANGE_SUB = new Integer(BASE_AC_EVENT + 16);
  //18,offset 33
  Integer SPUR_VOLT_UNDERRANGE_SUB = new Integer(BASE_AC_EVENT + 17);

  //wave over-range, base index = 200
  //19,offset 200
  Integer VWAVE_OVERRANGE_A = new Integer(BASE_AC_EVENT + 18);
  //20,offset 201
  Integer VWAVE_OVERRANGE_B = new Integer(BASE_AC_EVENT + 19);
  //21,offset 202
  Integer VWAVE_OVERRANGE_C = new Integer(BASE_AC_EVENT + 20);

  //22,offset 203
  Integer CWAVE_OVERRANGE_A = new Integer(BASE_AC_EVENT + 21);
  //23,offset 204
  Integer CWAVE_OVERRANGE_B = new Integer(BASE_AC_EVENT + 22);
  //24,offset 205
  Integer CWAVE_OVERRANGE_C = new Integer(BASE_AC_EVENT + 23);

  //25,offset 206
  Integer BATTERY_TEMP_OVER = new Integer(BASE_AC_EVENT + 24);
  //26,offset 207
  Integer ENVIRON_TEMP_OVER = new Integer(BASE_AC_EVENT + 25);

  //27,offset 208
  Integer SPUR_CURRENT_OVERRANGE_SUB = new Integer(BASE_AC_EVENT + 26);

  //28,offset 292
  Integer ZERO_CURRENT_OVER = new Integer(BASE_AC_EVENT + 27);
  //--for spur bank switch state
  //29,offset 304
  Integer SPUR_SWITCH_OPEN_SUB = new Integer(BASE_AC_EVENT + 28);

  //1. ping lost
  Integer PSUEDO_CONNECT_LOST = new Integer(BASE_AC_EVENT + 51);

  //2. ping restored
  Integer PSUEDO_CONNECT_RESTORE = new Integer(BASE_AC_EVENT + 52);
}
