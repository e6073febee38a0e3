/*
 * Declares caption lookup by id, optionally for a given language key and with a mnemonic.
 */
package brasanex.cap;

public interface Captionable
{
  public String getCaption( String capid);
  public String getCaption( String capid, char mnemonic);
  public String getCaption( String capid, String langkey);
  public String getCaption( String capid, String langkey, char mnemonic);

}
