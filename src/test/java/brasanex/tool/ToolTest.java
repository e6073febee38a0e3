/*
 * Covers the utility package: ConfigTool key=value files, FileWriter charsets, LevelPool ordering,
 * OSystem detection, the Strtool string helpers, and Tool helpers for files, calendars, IP
 * addresses and frames. printed captures what a Runnable prints. osFor loads a fresh copy of
 * OSystem under faked os.name and os.version values, then restores the real ones. The remaining
 * tests call the static helpers directly and pin concrete inputs and outputs.
 */
package brasanex.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToolTest {
	@Rule
	public TemporaryFolder tmp=new TemporaryFolder();

	private static String printed(Runnable run) {
		PrintStream old=System.out;
		ByteArrayOutputStream buf=new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			run.run();
		}
		finally {
			System.setOut(old);
		}
		// Carriage returns are removed so expectations can use \n on every platform.
		return buf.toString().replace("\r","");
	}

	@Test
	public void configToolMainPrintsWhatItWroteBefore() {
		// With no file, the first run's output is ignored, and the second run must print the
		// values the first run wrote.
		new File("test.cfg").delete();
		Runnable main=new Runnable() {
			public void run() {
				ConfigTool.main(new String[0]);
			}
		};
		printed(main);
		assertEquals("ip=1.2.3.4\nport=162\n",printed(main));
	}

	@Test
	public void configToolSkipsLinesWithoutKeyOrValue() throws Exception {
		File file=tmp.newFile("a.cfg");
		// "=x" lacks a key, "nokey" lacks '=', and "empty=" lacks a value, so all three are
		// skipped; " a = b " is trimmed, and "bad=1x" is kept as text, but getInt gives 0.
		Files.write(file.toPath(),"=x\nnokey\nempty=\n a = b \nn=12\nbad=1x\n".getBytes());
		ConfigTool conf=new ConfigTool(file.getPath());
		conf.readFromFile();
		assertEquals("b",conf.get("a"));
		assertEquals(12,conf.getInt("n"));
		assertEquals(0,conf.getInt("bad"));
		assertNull(conf.get("empty"));
		assertNull(conf.get(""));
		conf.putInt("m",7);
		conf.writeToFile();
		// The written file lists the keys in sorted order, including the new m and the non-numeric
		// bad.
		assertEquals("a=b\nbad=1x\nm=7\nn=12\n",new String(Files.readAllBytes(file.toPath())).replace("\r",""));
	}

	@Test
	public void fileWriterWritesInItsCharset() throws Exception {
		String path=tmp.getRoot().getPath()+File.separator+"gbk.txt";
		// The last argument true appends, so reopening adds "two" after the first line; false at
		// the next construction truncates.
		FileWriter writer=new FileWriter(path,FileWriter.CODE_GBK,true);
		writer.open();
		writer.println("\u4e2d\u6587");
		writer.close();
		writer.open();
		writer.printlnf("two");
		writer.close();
		assertEquals("\u4e2d\u6587\ntwo\n",new String(Files.readAllBytes(new File(path).toPath()),"GBK").replace("\r",""));
		writer=new FileWriter(path,FileWriter.CODE_BIG5,false);
		writer.open();
		writer.println("\u7e41");
		writer.flush();
		// After flush the file already holds Big5 bytes, with lines ended by the platform line
		// separator.
		assertArrayEquals("\u7e41\n".replace("\n",System.getProperty("line.separator")).getBytes("Big5"),Files.readAllBytes(new File(path).toPath()));
		writer.close();
	}

	@Test
	public void levelPoolRunsQueuedHighTasksFirst() throws Exception {
		// A single worker is held by the first task until busy is released; the sleep lets it
		// start so the next two tasks queue.
		LevelPool pool=new LevelPool(1);
		final CountDownLatch busy=new CountDownLatch(1);
		final CountDownLatch done=new CountDownLatch(2);
		final List order=new ArrayList();
		pool.submit(new Runnable() {
			public void run() {
				try {
					busy.await();
				}
				catch(InterruptedException e) {
				}
			}
		});
		Tool.sleep(200);
		String[] names={"low","high"};
		for(int i=0;i<names.length;i++) {
			final String name=names[i];
			pool.submit(new Runnable() {
				public void run() {
					synchronized(order) {
						order.add(name);
					}
					done.countDown();
				}
			},i==1);
		}
		busy.countDown();
		assertTrue(done.await(10,TimeUnit.SECONDS));
		assertEquals(Arrays.asList(new String[]{"high","low"}),order);
	}

	private static Class osFor(String name,String version) throws Exception {
		URL classes=OSystem.class.getProtectionDomain().getCodeSource().getLocation();
		String oldName=System.getProperty("os.name");
		String oldVersion=System.getProperty("os.version");
		System.setProperty("os.name",name);
		System.setProperty("os.version",version);
		// getOsMark is called while the fake properties are still set, so the copy computes its
		// mark from them before they are restored.
		try {
			Class os=new URLClassLoader(new URL[]{classes},null).loadClass("brasanex.tool.OSystem");
			os.getMethod("getOsMark",new Class[0]).invoke(null,new Object[0]);
			return os;
		}
		finally {
			System.setProperty("os.name",oldName);
			System.setProperty("os.version",oldVersion);
		}
	}

	private static Object call(Class os,String method) throws Exception {
		return os.getMethod(method,new Class[0]).invoke(null,new Object[0]);
	}

	@Test
	public void oSystemMarksFromOsName() throws Exception {
		assertFalse(OSystem.isWin());
		// The tests are expected to run on Linux, with the mark depending on whether the
		// architecture is amd64.
		assertEquals(System.getProperty("os.arch").equals("amd64")?OSystem.__LINUX_AMD64__:OSystem.__LINUX__,OSystem.getOsMark());

		Class xp=osFor("Windows XP","5.1");
		assertEquals(new Integer(OSystem.__XP__),call(xp,"getOsMark"));
		assertEquals(Boolean.TRUE,call(xp,"isWin"));
		assertEquals(Boolean.TRUE,call(xp,"isWin32"));
		assertEquals(Boolean.TRUE,call(xp,"isWinNT"));
		assertEquals(new Integer(OSystem.__NT__),call(osFor("Windows NT","4.0"),"getOsMark"));
		assertEquals(new Integer(OSystem.__98__),call(osFor("Windows 7","6.1"),"getOsMark"));

		Class linux=osFor("Linux","3.10.0");
		// 3.10.0 counts as both 2.4 and 2.6, 2.2.19 not as 2.4 and 2.4.20 not as 2.6, so these are
		// at-least checks.
		assertEquals(Boolean.TRUE,call(linux,"isLinuxVersion24"));
		assertEquals(Boolean.FALSE,call(linux,"isWin"));
		assertEquals(Boolean.FALSE,call(osFor("Linux","2.2.19"),"isLinuxVersion24"));
		assertEquals(Boolean.TRUE,call(osFor("Linux","2.6.32"),"isLinuxVersion26"));
		assertEquals(Boolean.TRUE,call(linux,"isLinuxVersion26"));
		assertEquals(Boolean.FALSE,call(osFor("Linux","2.4.20"),"isLinuxVersion26"));
	}

	@Test
	public void strtoolMainPrintsThePadding() {
		assertEquals("001\n11111\n022\n1\n1\n",printed(new Runnable() {
			public void run() {
				Strtool.main(new String[0]);
			}
		}));
	}

	@Test
	public void strtoolHelpers() {
		// Pieces are trimmed and empty pieces dropped; a null input gives an empty array.
		String[] parts=Strtool.split(" a , b ,c,,",",");
		assertArrayEquals(new String[]{"a","b","c"},parts);
		assertEquals("a|b|c",Strtool.compsplit(parts,"|"));
		assertEquals("a,b,c",Strtool.compsplit(Strtool.splitcollect("a;b;c",";"),","));
		assertEquals(0,Strtool.split(null,",").length);
		// The packed value "1#%2%x" fills {0}, {1} and {2} with 1, 2 and x in turn.
		assertEquals("1 of 2 in x",Strtool.replaceTokens("{0} of {1} in {2}","1#%2%x"));
		assertEquals("hi bob",Strtool.replaceOneToken("hi {0}","bob"));
		assertEquals(42,Strtool.parseInt("42"));
		// Non-numeric text parses as 0 instead of throwing.
		assertEquals(0,Strtool.parseInt("4x"));
		assertEquals(7L,Strtool.parseLong("7"));
		assertTrue(Strtool.ValidPhone("0123"));
		assertFalse(Strtool.ValidPhone("+123"));
		assertTrue(Strtool.ValidEmailaddress("a.b@mail.example.com"));
		assertFalse(Strtool.ValidEmailaddress("a.b.example.com"));
		// Two uppercase hex digits are returned; 256 wraps to "00".
		assertEquals("0A",Strtool.twoHexString(10));
		assertEquals("00",Strtool.twoHexString(256));
		// 3725 seconds is 1 h 2 min 5 s; a negative count keeps the sign in front.
		assertEquals("01:02:05",Strtool.formatTime(3725));
		assertEquals("-00:01:01",Strtool.formatTime(-61));
		assertEquals("cd",Strtool.right("abcd",2));
		assertEquals("ab",Strtool.left("abcd",2));
		// Months are 1-based here, so 3 is March.
		Date date=Tool.getDate(2024,3,5,0,0,0);
		assertEquals("March 5, 2024",Strtool.getDateString("en",date));
		assertEquals(date,Strtool.parseDate(Strtool.getString(date)));
		assertNull(Strtool.parseDate("March"));
	}

	@Test
	public void toolFilesAndCalendar() throws Exception {
		File dir=new File(tmp.getRoot(),"made");
		// An existing directory also gives true, but a path two levels deep under a missing parent
		// gives false.
		assertTrue(Tool.mkDirFromWorkdir(dir.getPath()));
		assertTrue(Tool.mkDirFromWorkdir(dir.getPath()));
		assertFalse(Tool.mkDirFromWorkdir(new File(dir,"a"+File.separator+"b").getPath()));
		File source=new File(dir,"source");
		byte[] data=new byte[3000];
		for(int i=0;i<data.length;i++) data[i]=(byte)i;
		FileOutputStream out=new FileOutputStream(source);
		out.write(data);
		out.close();
		File target=new File(dir,"target");
		Tool.copyFile(source.getPath(),target.getPath());
		assertArrayEquals(data,Files.readAllBytes(target.toPath()));
		// The directory's contents are removed, but the directory itself stays.
		Tool.deleteFiles(dir.getPath());
		assertEquals(0,dir.list().length);

		Calendar c=Tool.getCalendar(2024,2,29,13,5,0);
		assertEquals(Calendar.FEBRUARY,c.get(Calendar.MONTH));
		assertEquals(29,c.get(Calendar.DAY_OF_MONTH));
		// Days are clamped to the month: 31 becomes 28 in February 2023, 30 becomes 29 in leap
		// February 2024, 31 becomes 30 in April, and 0 is raised to 1.
		assertEquals(28,Tool.getValidDay(2023,2,31));
		assertEquals(29,Tool.getValidDay(2024,2,30));
		assertEquals(30,Tool.getValidDay(2024,4,31));
		assertEquals(1,Tool.getValidDay(2024,2,0));
		// 1.235 rounds up to 1.24, and a negative number of places returns the value unchanged.
		assertEquals(1.24,Tool.round(1.235,2),0.0);
		assertEquals(1.2345,Tool.round(1.2345,-1),0.0);
	}

	@Test
	public void ipAddressChecks() {
		// An IPv4 address needs exactly four decimal parts, each from 0 to 255.
		assertTrue(Tool.validIP("192.168.0.255"));
		assertFalse(Tool.validIP("192.168.0.256"));
		assertFalse(Tool.validIP("1.2.3"));
		assertFalse(Tool.validIP("a.b.c.d"));
		// IPv6 allows one "::" at most and up to four hex digits per group; eight groups are
		// needed unless "::" stands in.
		assertTrue(Tool.validIPv6("fe80:0:0:0:202:b3ff:fe1e:8329"));
		assertTrue(Tool.validIPv6("fe80::202:b3ff:fe1e:8329"));
		assertFalse(Tool.validIPv6("fe80::1::2"));
		assertFalse(Tool.validIPv6("fe80::12345"));
		assertFalse(Tool.validIPv6("fe80::g"));
		assertFalse(Tool.validIPv6("1:2:3:4:5:6:7:8:9"));
		assertFalse(Tool.validIPv6("1:2:3"));
		assertTrue(Tool.validIPv6("::1"));
		assertTrue(Tool.validIPv6("fe80::"));
		assertTrue(Tool.validIPv6("::2:3:4:5:6:7:8"));
		assertTrue(Tool.validIPv6("::"));
		assertFalse(Tool.validIPv6(":::"));
		assertFalse(Tool.validIPv6(":1:2:3:4:5:6:7"));
		// A trailing IPv4 part counts as two groups, so six groups plus IPv4 is valid but five
		// groups plus IPv4 without "::" is not.
		assertTrue(Tool.validIPv6("::ffff:192.168.1.1"));
		assertTrue(Tool.validIPv6("1:2:3:4:5:6:192.168.1.1"));
		assertFalse(Tool.validIPv6("1:2:3:4:5:192.168.1.1"));
		assertNotNull(Tool.getHostAddress());
	}

	@Test
	public void showFrameCentresTheFrame() throws Exception {
		final JFrame frame=new JFrame("centred");
		// showFrame runs on the Swing event thread, and the frame is expected at 320x200, centred
		// on screen, exiting on close; it is disposed in finally.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				Tool.showFrame(frame,320,200);
			}
		});
		try {
			Dimension screen=Toolkit.getDefaultToolkit().getScreenSize();
			assertTrue(frame.isVisible());
			assertEquals(new Dimension(320,200),frame.getSize());
			assertEquals((screen.width-320)/2,frame.getX());
			assertEquals((screen.height-200)/2,frame.getY());
			assertEquals(JFrame.EXIT_ON_CLOSE,frame.getDefaultCloseOperation());
		}
		finally {
			frame.dispose();
		}
	}
}
