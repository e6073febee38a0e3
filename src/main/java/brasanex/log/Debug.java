/*
 * Holds a process-wide debug switch, read once from the system property "debug" when the class
 * loads. out prints lines to the console only when that switch is on. It also appends them to
 * debug.log when the "log" property is "true" as well. The log file is opened lazily on the first
 * logged line, inside a log directory when Tool.mkDirFromWorkdir reports success and in the
 * working directory otherwise.
 */
package brasanex.log;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Properties;

import brasanex.tool.Tool;

public class Debug {
	private static boolean isdebug;
	public static SantPrinter out;
	static {
		Properties prop=System.getProperties();
		String str=prop.getProperty("debug");
		if(str!=null && str.equals("true")) {
			isdebug=true;
		}
		out=new SantDebug(isdebug);
	}
	
	private Debug() {}
	
	public static boolean isDebug() {
		return isdebug;
	}
	
	public static void printTrace(Exception e) {
		if(isdebug)  e.printStackTrace();
	}
	
	private static class SantDebug implements SantPrinter {
		private final String FILE="debug.log";
		private boolean isdebug,islog,logerror;
		private PrintWriter writer;
		public SantDebug(boolean isdebug) {
			this.isdebug=isdebug;
			if(this.isdebug) {
				Properties prop=System.getProperties();
				String str=prop.getProperty("log");
				if(str!=null && str.equals("true")) {
					islog=true;
				}
			}
		}
		public void println(String str) {
			if(isdebug) {
				System.out.println(str);
				if(islog) {
					log(str);
				}
			}
		}
		
		private void openLogFile() {
			FileOutputStream out=null;
			try {
				if(Tool.mkDirFromWorkdir("log")) {
					out=new FileOutputStream("log"+Tool.separator()+FILE,false);
				}
				else {
					out=new FileOutputStream(FILE,false);
				}
				writer=new PrintWriter(out);
			} catch(Exception e) {
				logerror=true;
			}
			
		}
		/**
		 * Any failure to open or write sets logerror, which turns off file logging for the rest of
		 * the run. The lock makes sure that concurrent callers open the file only once.
		 */
		public void log(String str) {
			if(!islog || logerror) return;
			try {
				synchronized(this) {
					if(writer==null) {
						openLogFile();
					}					
					writer.println(str);
					writer.flush();
				}				
			} catch(Exception e) {
				logerror=true;
			}			
		}		
	}
}
