/*
 * Writes three INFO records through the Log named "test", fetching the Logger again for each
 * record. The output goes to that log's monthly file name.
 */
package brasanex.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Test {
	private static Log test=Log.getLog("test");
	public static Logger test() {
		return test.log();
	}
	
	
	public static void main(String[] args) {
		test().log(Level.INFO, "test0730");
		test().log(Level.INFO, "test2-0730");
		Test t=new Test();
		t.testLog();
		System.out.println("see log/test.log");
	}
	
	public void testLog() {
		test().log(Level.INFO, "test2-0730-log");
	}

}
