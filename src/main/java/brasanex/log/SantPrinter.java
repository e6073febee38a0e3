/*
 * A line sink used by Debug.out and by the DebugLog printers. Each of its two methods takes one
 * line of text.
 */
package brasanex.log;

public interface SantPrinter {
	void println(String str);
	void log(String str);
}
