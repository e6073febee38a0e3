/*
 * Pins how ACEventMap turns event ids and sub-indexes into bit positions and event items, and how
 * TrapItem links a trap to its partner. The bit numbers are fixed expectations, so any change to
 * group sizes or order shows up as a shifted index in the boundary test.
 */
package brasanex.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EventTest{

  @Test
  public void bitIndexOfEventsAndSubEvents(){
    // A plain event takes sub-index 0.
    assertEquals(3, ACEventMap.getBitIndex(ConstACEvent.VOLT_UNDERRANGE_A, 0));
    assertEquals(37, ACEventMap.getBitIndex(ConstACEvent.SPUR_VOLT_UNDERRANGE_SUB, 3));
    // Items are looked up by Integer id; BASE_AC_EVENT+16 resolves to the spurious overrange
    // sub-event, a warning with 84 sub-entries.
    ACEventItem item = ACEventMap.getEventItem(Integer.valueOf(ConstACEvent.BASE_AC_EVENT + 16));
    assertEquals(ConstACCap.SPUR_VOLT_OVERRANGE_SUB, item.getCapid());
    assertTrue(item.getWarning());
    assertEquals(84, item.getSubNumber());
    // The pseudo connect-lost event is not a warning, and its restore event's caption id is the
    // lost caption with "CLEAR_" in front.
    assertFalse(ACEventMap.getEventItem(ConstACEvent.PSUEDO_CONNECT_LOST).getWarning());
    assertEquals("CLEAR_" + ConstACCap.COMMUNICATION_LOST,
                 ACEventMap.getEventItem(ConstACEvent.PSUEDO_CONNECT_RESTORE).getCapid());
    assertEquals(32, ACEventMap.getEvents().size());
    assertTrue(ACEventMap.getEvents().contains(ConstTrap.ID_ushaCommunicationLost));
  }

  @Test
  public void unknownEventsAndSubIndexesOutsideTheirGroup(){
    // Each case yields -1: a null id, the unregistered id 1999, sub-index 0 of a sub-event group,
    // and sub-index 85, past the 84 entries.
    assertEquals(-1, ACEventMap.getBitIndex(null, 1));
    assertEquals(-1, ACEventMap.getBitIndex(Integer.valueOf(1999), 1));
    assertEquals(-1, ACEventMap.getBitIndex(ConstACEvent.SWITCH_OPEN_SUB, 0));
    assertEquals(-1, ACEventMap.getBitIndex(ConstACEvent.SPUR_SWITCH_OPEN_SUB, 85));
  }

  @Test
  public void groupsEndBeforeTheNextFixedBits(){
    assertEquals(17, ACEventMap.getBitIndex(ConstACEvent.SWITCH_MODELWARNING_SUB, 4));
    assertEquals(25, ACEventMap.getBitIndex(ConstACEvent.SWITCH_OPEN_SUB, 8));
    assertEquals(31, ACEventMap.getBitIndex(ConstACEvent.VOLT_PHASEERROR, 0));
    // Underrange sub-indexes 3 and 84 land on 37 and 199, two bits per step, with overrange 84 one
    // below at 198, so the paired group ends at 199 and the next fixed event takes 200.
    assertEquals(198, ACEventMap.getBitIndex(ConstACEvent.SPUR_VOLT_OVERRANGE_SUB, 84));
    assertEquals(199, ACEventMap.getBitIndex(ConstACEvent.SPUR_VOLT_UNDERRANGE_SUB, 84));
    assertEquals(200, ACEventMap.getBitIndex(ConstACEvent.VWAVE_OVERRANGE_A, 0));
    assertEquals(291, ACEventMap.getBitIndex(ConstACEvent.SPUR_CURRENT_OVERRANGE_SUB, 84));
    assertEquals(292, ACEventMap.getBitIndex(ConstACEvent.ZERO_CURRENT_OVER, 0));
    assertEquals(387, ACEventMap.getBitIndex(ConstACEvent.SPUR_SWITCH_OPEN_SUB, 84));
  }

  @Test
  public void trapItemRelatesThePairBothWays(){
    // The toString output shows the argument order: id, clear flag, level, label, report message.
    TrapItem lost = new TrapItem(ConstTrap.ID_ushaCommunicationLost, false, TrapItem.LEVEL_DISCONNECT, "lost", "Communication lost");
    TrapItem back = new TrapItem(ConstTrap.ID_ushaCommunicationEstablished, true, TrapItem.LEVEL_GENERAL, "back", "Communication restored");
    // getRelateId derives the partner from the trap's own id, so lost and established point at
    // each other, while getRelateid returns the stored value, null here.
    assertEquals(14, lost.getRelateId());
    assertEquals(13, back.getRelateId());
    assertNull(back.getRelateid());
    assertEquals("specific=14,relateid=null,clear=true,level=0,label=back,repmes=Communication restored", back.toString());
  }
}
