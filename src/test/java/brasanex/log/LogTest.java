/*
 * Exercises the logging classes, which write monthly files named prefix, yyyyMM and ".log" under a
 * log folder in the working directory. Shared loggers and debug printers are returned by name, and
 * old months are pruned when a LogServer is built. month gives the expected suffix. Tests that
 * change static switches or system properties put them back in finally blocks.
 */
package brasanex.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogTest {
	@Rule
	public TemporaryFolder tmp=new TemporaryFolder();

	private static String month(int add) {
		Calendar c=Calendar.getInstance();
		// The day is fixed at 1 so the result depends only on the year and month after the offset.
		c.set(Calendar.DAY_OF_MONTH,1);
		c.add(Calendar.MONTH,add);
		return new SimpleDateFormat("yyyyMM").format(c.getTime());
	}

	private static String read(String file) throws Exception {
		return new String(Files.readAllBytes(new File(file).toPath()));
	}

	@Test
	public void testMainWritesThreeRecords() throws Exception {
		brasanex.log.Test.main(new String[0]);
		String text=read("log/test"+month(0)+".log");
		assertTrue(text.contains("INFO: test0730"));
		assertTrue(text.contains("INFO: test2-0730"));
		assertTrue(text.contains("INFO: test2-0730-log"));
	}

	@Test
	public void logWritesTheMonthlyFile() throws Exception {
		Log log=Log.getLog("app");
		assertSame(log,Log.getLog("app"));
		// A record passed straight to the underlying java.util.logging Logger is expected to
		// appear at INFO.
		log.log().log(new SantRecord("app record"));
		assertTrue(read("log/app"+month(0)+".log").contains("INFO: app record"));
	}

	@Test
	public void oldMonthsAreDeleted() throws Exception {
		String raw=tmp.getRoot().getPath()+File.separator+"old";
		// Building the server keeps the file from four months back and deletes the one from five
		// months back.
		File kept=new File(raw+month(-4)+".log");
		File gone=new File(raw+month(-5)+".log");
		kept.createNewFile();
		gone.createNewFile();
		new LogServer(raw+".log");
		assertTrue(kept.exists());
		assertFalse(gone.exists());
	}

	@Test
	public void emptyLoggerWhenNoFileCanBeOpened() {
		// When the directory for the name does not exist, an anonymous logger with no handlers
		// comes back, so messages are dropped and no folder is created.
		Logger logger=Log.getLog("nodir"+File.separator+"x").log();
		assertNull(logger.getName());
		assertEquals(0,logger.getHandlers().length);
		logger.info("dropped");
		assertFalse(new File("log/nodir").exists());
	}

	@Test
	public void debugLogWritesWhileRemoteIsOn() throws Exception {
		String old=DebugLog.PATH_DEBUG;
		DebugLog.PATH_DEBUG=tmp.getRoot().getPath()+File.separator+"debug";
		try {
			// While remote logging is off, printing writes nothing and no directory is created.
			DebugLog.getOut("remote").println("off");
			assertFalse(new File(DebugLog.PATH_DEBUG).exists());
			DebugLog.setLogRemote(true);
			SantPrinter out=DebugLog.getOut("remote");
			assertSame(out,DebugLog.getOut("remote"));
			out.println("on");
			DebugLog.setLogRemote(false);
			out.println("off again");
			// Only the line printed while remote logging was on reaches the file.
			assertEquals("on\n",read(DebugLog.PATH_DEBUG+File.separator+"remote.log").replace("\r",""));
		}
		finally {
			DebugLog.setLogRemote(false);
			DebugLog.PATH_DEBUG=old;
		}
	}

	@Test
	public void debugSwitchesReadAtClassLoad() throws Exception {
		// Debug reads its switches when its class is initialised, so a loader with no parent
		// reloads it from the same location after the properties are set.
		URL classes=Debug.class.getProtectionDomain().getCodeSource().getLocation();
		System.setProperty("debug","true");
		System.setProperty("log","true");
		try {
			ClassLoader loader=new URLClassLoader(new URL[]{classes},null);
			Class debug=loader.loadClass("brasanex.log.Debug");
			assertEquals(Boolean.TRUE,debug.getMethod("isDebug",new Class[0]).invoke(null,new Object[0]));
			Object out=debug.getField("out").get(null);
			// This SantPrinter comes from the new loader, a different class from the test's own,
			// so it must be called reflectively.
			loader.loadClass("brasanex.log.SantPrinter").getMethod("println",new Class[]{String.class}).invoke(out,new Object[]{"debug line"});
			assertTrue(read("log/debug.log").contains("debug line"));
		}
		finally {
			System.clearProperty("debug");
			System.clearProperty("log");
		}
		// The Debug already loaded here read its switches before they were set, so it stays off.
		assertFalse(Debug.isDebug());
	}
}
