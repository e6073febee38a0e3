package brasanex.event;

/**
 * this class describe a single AC event.
 */
public class ACEventItem{
  private Integer event;
  private String capid;
  private int bitPos;
  //whether this event is a warning item.
  private boolean warning;
  /**
   * constructor a single event item.
   * @param event event enumeration.
   * @param capid event capid
   * @param bitPos global index.
   */
  public ACEventItem(Integer event, String capid, int bitPos){
    // Items built this way count as warnings; only the four-argument form can mark one as not a
    // warning.
    this(event, capid, bitPos, true);
  }

  public ACEventItem(Integer event, String capid, int bitPos, boolean warning){
    this.event = event;
    this.capid = capid;
    this.bitPos = bitPos;
    this.warning = warning;
  }

  /**
   * get event enumeration
   */
  public Integer getEvent(){
    return event;
  }

  /**
   * get event capid
   */
  public String getCapid(){
    return capid;
  }

  /**
   * get event base line bit Index of all events.
   * this function is also called in ACEventSub.so it has param subIndex.
   * @param subIndex sub index this value is used by sub classes.
   * @return base line bit Index of all events.
   */
  public int getBitPos(int subIndex){
    // A single item owns one bit, so subIndex is ignored here; ACEventSub overrides this.
    return bitPos;
  }

  public boolean getWarning(){
    return warning;
  }

  /**
   * default sub number of spur bank group.
   * @return always returns number 1.
   */
  public int getSubNumber(){
    return 1;
  }

  /**
   * dump current event.
   */
  public String toString(){
    // A null capid prints as "null" instead of failing.
    return new StringBuffer(String.valueOf(capid))
    .append(",base pos=")
    .append(bitPos)
    .toString();
  }
}
