/*
 * Gives read access to the three address parts that CAddress compares.
 */
package brasanex.ups;

public interface Address{
    public String getComm();
    public String getCmcAddr();
    public String getParallelAddr();
}
