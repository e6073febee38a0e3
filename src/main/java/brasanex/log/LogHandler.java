/*
 * A StreamHandler that writes to a file opened at construction, either appending or truncating. It
 * flushes after every record, so each entry reaches the file at once.
 */
package brasanex.log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

public class LogHandler extends StreamHandler {
	public LogHandler(String file,boolean append) throws FileNotFoundException {
		OutputStream out=new FileOutputStream(file,append);
		setOutputStream(out);
	}
	public void publish(LogRecord record) {
		super.publish(record);
		flush();
	}	
}
