package brasanex.event;

/**
 * this class describe event sub item. it is inherited from <code>ACEventItem</code>
 * used to decribe an event group across sequential bit position.<br>
 * 
 * @see
 * ACEventItem
 * ACEventMap
 */
public class ACEventSub extends ACEventItem{
  private int subNumber;
  private int incStep;
  
  public ACEventSub(Integer event, String capid, int bitPos, int subNumber){
    // Step 1 places the group's bits next to each other.
    this(event, capid,bitPos, subNumber, 1);
  }
  
  public ACEventSub(Integer event,
                    String capid,
                    int bitPos,
                    int subNumber,
                    int incStep){
    super(event, capid,bitPos);
    this.subNumber = subNumber;
    this.incStep = incStep;
  }

  public int getBitPos(int subIndex){
    if(subIndex<1 || subIndex>subNumber)
      return -1;
    // subIndex counts from 1. For example, base 33, step 2 and subIndex 3 give 33+(3-1)*2=37.
    return super.getBitPos(0)+(subIndex-1)*incStep;
  }
  
  public int getSubNumber(){
    return this.subNumber;
  }


}
