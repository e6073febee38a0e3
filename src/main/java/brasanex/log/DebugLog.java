/*
 * Hands out named SantPrinters, each writing to its own file under PATH_DEBUG, with ".log" added
 * when the name has no dot. When neither debug mode nor logRemote is on, getOut returns a printer
 * that discards everything. Printers are cached by name, so each file is opened, and truncated,
 * only once. LogPrinter checks both switches again for every line, so turning logRemote off later
 * silences printers that already exist. A file that cannot be opened leaves writer null, and that
 * printer drops all output.
 */
package brasanex.log;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import brasanex.tool.Tool;

public class DebugLog {
	public static String PATH_DEBUG="log";
	private static Map map=new HashMap();
	private static SantPrinter emptyPrinter=new EmptyPrinter(); 
	private static boolean logRemote=false;
	static {
		// logRemote is still false at class load; setLogRemote prepares the directory when it is
		// switched on.
		if(Debug.isDebug() || logRemote) {
			Tool.mkDirFromWorkdir(PATH_DEBUG);
		}
	}
	public static void setLogRemote(boolean logRemote) {
		DebugLog.logRemote=logRemote;
		if(logRemote) {
			Tool.mkDirFromWorkdir(PATH_DEBUG);
		}
	}
	
	public static synchronized SantPrinter getOut(String name) {
		if(!Debug.isDebug() && !logRemote) {
			return emptyPrinter;
		}
		SantPrinter out=(SantPrinter)map.get(name);
		if(out==null) {
			out=new LogPrinter(name);
			map.put(name,out);
		}
		return out;
	}

	private static class LogPrinter implements SantPrinter {
		private String name;
		private PrintWriter writer; 
		public LogPrinter(String name) {
			this.name=name;
			open();
		}
		private void open() {
			String pathfile=PATH_DEBUG+Tool.separator()+name;
			if(name.indexOf(".")<0) {
				pathfile+=".log";
			}
			try {
				OutputStream out=new FileOutputStream(pathfile);
				writer=new PrintWriter(out);
			}
			catch(Exception e) {
				writer=null;
			}
		}
		
		public void println(String str) {
			log(str);		
		}

		public void log(String str) {
			if(writer==null) return;
			if(Debug.isDebug() || DebugLog.logRemote) {
				writer.println(str);
				writer.flush();
			}
		}
		
	}
	
	private static class EmptyPrinter implements SantPrinter {
		public void println(String str) {
		}
		public void log(String str) {
		}
	}

}
