/*
 * A LogRecord fixed at INFO level that carries only the given message.
 */
package brasanex.log;

import java.util.logging.Level;
import java.util.logging.LogRecord;

public class SantRecord extends LogRecord {

	private static final long serialVersionUID = 1L;

	public SantRecord(String msg) {
		super(Level.INFO, msg);
	}
}
