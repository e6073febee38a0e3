/*
 * Serializable view of one event: source address, event ID, status, capid, clear flag and happen
 * time.
 */
package brasanex.event;

import java.io.Serializable;

import brasanex.ups.CAddress;

public interface SEvent extends Serializable {
    public CAddress getAddress();

    public Integer getEvent();

    public int getStatus();

    public String getCapid();

    public boolean getClear();

    public long getHappenTime();
}
