/*
 * Checks CAddress parsing from comma-separated text, its labelled toString, equality, hashing and
 * clone.
 */
package brasanex.ups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class CAddressTest {

    @Test
    public void parseTextEqualityAndClone() {
        // The three parts become the port, CMC and parallel address.
        CAddress address = CAddress.parse("COM1,2,3");
        assertEquals("COM1,CMC:2,P:3", address.toString());

        CAddress other = new CAddress("COM1", "2");
        assertFalse(address.equals(other));
        other.setParallelAddr("3");
        other.setModuleAddr("4");
        // The parsed address has no module part, yet it equals one with module 4, so equals
        // ignores the module.
        assertEquals(address, other);
        assertEquals(address.hashCode(), other.hashCode());
        assertEquals("COM1,CMC:2,P:3,M:4", other.toString());

        CAddress copy = (CAddress) other.clone();
        assertNotSame(other, copy);
        assertEquals(other, copy);
        assertEquals("4", copy.getModuleAddr());

        assertEquals("COM2", CAddress.parse("COM2").toString());
        // ",," gives an empty string, and parse(null) equals an address built from null.
        assertEquals("", CAddress.parse(",,").toString());
        assertEquals(new CAddress(null), CAddress.parse(null));

        // equal hashes alone do not make equal addresses
        assertEquals(new CAddress("Aa").hashCode(), new CAddress("BB").hashCode());
        assertFalse(new CAddress("Aa").equals(new CAddress("BB")));
        // "COM1" with "2" differs from "COM12", so equality does not come from gluing the parts
        // together.
        assertFalse(new CAddress("COM1", "2").equals(new CAddress("COM12")));
    }
}
