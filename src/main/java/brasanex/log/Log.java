/*
 * Gives one Log per file name, cached in logs, and uses "emptyfile" for a name that
 * Strtool.isEmpty rejects. The name is placed under the log directory when that directory could be
 * created at class load. log() returns the LogServer's Logger, or a shared EmptyLogger that drops
 * every record when no log file could be opened.
 */
package brasanex.log;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import brasanex.tool.Strtool;
import brasanex.tool.Tool;

public class Log {
	public static final String PATH_LOG = "log";
	private static String logPath;
	private static Logger empty = new EmptyLogger();
	private static Map logs = new HashMap();
	static {
		if (Tool.mkDirFromWorkdir(PATH_LOG)) {
			logPath = PATH_LOG;
		}
	}

	public static synchronized Log getLog(String file) {
		if (Strtool.isEmpty(file)) {
			file = "emptyfile";
		}
		Log log = (Log) logs.get(file);
		if (log == null) {
			log = new Log(file);
			logs.put(file,log);
		}
		return log;
	}

	private LogServer logServer;

	private Log(String file) {
		if (logPath != null) {
			file = logPath + Tool.separator() + file;
		}
		logServer = new LogServer(file);
	}

	public synchronized Logger log() {
		Logger log = logServer.getLogger();
		if (log != null)
			return log;
		return empty;
	}

	/**
	 * Handed out when no log file could be opened; every record is dropped.
	 */
	private static class EmptyLogger extends Logger {
		public EmptyLogger() {
			super(null, null);
		}
		public void log(LogRecord record) {
		}
	}

}
