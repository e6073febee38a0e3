/*
 * Static helpers for files and streams, Calendar-based dates, centered Swing windows and message
 * boxes, decimal rounding, and checks of IPv4 and IPv6 text. Overloads lead into one worker
 * method. The showFrame variants end in showFrame(frame, width, height), and getDate and
 * getValidDay build on getCalendar. validIPv6 checks each hex group with validIPv6Field and an
 * embedded IPv4 tail with validIP. The class keeps no state, and its private constructor allows
 * only static use.
 */
package brasanex.tool;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public final class Tool {

	private Tool() {
	}

	public static String getWorkDir() {
		return System.getProperty("user.dir");
	}

	/**
	 * 删除指定目录文件，不能删除子目录
	 * @param strpath
	 */
	public static void deleteFiles(String strpath) {
		File path = new File(strpath);		
		// listFiles returns null when the path is missing or is not a directory, so that case
		// returns with nothing deleted. File.delete removes a subdirectory only when it is empty.
		File[] files = path.listFiles();
		if (files == null) {
			return;
		}
		for(int i=0;i<files.length;i++){
			File file = files[i];
			file.delete();
		}
	}

	public static void copyFile(String fileSource, String fileTarget)
			throws IOException {
		BufferedInputStream fi = null;
		BufferedOutputStream fo = null;
		try {
			// Copies byte for byte in 1024-byte chunks and overwrites any existing target. Both
			// streams are closed in finally even if opening the target or a read throws. Closing
			// fo flushes its buffer, and closeStream catches any IOException from the close
			// itself.
			fi = new BufferedInputStream(new FileInputStream(fileSource));
			fo = new BufferedOutputStream(new FileOutputStream(fileTarget));
			byte[] buffer = new byte[1024];
			int readLen = 0;
			while ((readLen = fi.read(buffer)) != -1) {
				fo.write(buffer, 0, readLen);
			}
		} finally {
			closeStream(fi);
			closeStream(fo);
		}
	}

	public static String separator() {
		return File.separator;
	}

	/**
	 * 返回默认的格式化日期
	 * 
	 * @return
	 */
	public static DateFormat getDateFormat() {
		// Uses MEDIUM styles for both date and time, formatted for the Chinese locale.
		return DateFormat.getDateTimeInstance(
				DateFormat.MEDIUM,
				DateFormat.MEDIUM
				, Locale.CHINA
				);
	}

	/**
	 * 关闭流
	 * 
	 * @param in
	 */
	public static void closeStream(InputStream in) {
		// A null stream is accepted, so a caller can pass a stream whose opening failed.
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 关闭流
	 * 
	 * @param out
	 */
	public static void closeStream(OutputStream out) {
		if (out != null) {
			try {
				out.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 创建并且设置一个日期
	 * @param year 年
	 * @param month 月
	 * @param day 日
	 * @param hour 时
	 * @param minute 分
	 * @param second 秒
	 * @return
	 */
	public static Date getDate(
			int year, int month, int day, int hour, int minute, int second) {
		// The month is 1-based here, as in getCalendar.
		return getCalendar(year, month, day, hour, minute, second).getTime();
	}

	/**
	 * 创建一个日历并且设置一个日期
	 * 
	 * @param year 年
	 * @param month 月 基数从1开始
	 * @param day 日
	 * @param hour 时
	 * @param minute 分
	 * @param second 秒
	 * @return
	 */

	public static Calendar getCalendar(
			int year, int month, int day, int hour, int minute, int second) {
		// Starts from the current time in the default zone, then overwrites every field from year
		// to second.
		Calendar c = Calendar.getInstance();
		// Calendar months are 0-based, so month 3 is stored as index 2. Out-of-range values roll
		// over under the default lenient calendar, and getValidDay relies on this.
		c.set(year, month - 1, day, hour, minute, second);
		// Clears the milliseconds left over from the current time, so two calls with the same
		// arguments give equal Dates.
		c.set(Calendar.MILLISECOND, 0);
		return c;
	}

	// 根据年、月和日获取合法的日
	public static int getValidDay(int year, int month, int day) {
		if (day <= 0) {
			day = 1;
		}
		int date = 28;
		// 针对2月情况，先简单判断是否大于28
		if (day > date) {
			// Only days over 28 need this lookup, since every month has at least 28. Day 0 of the
			// following month rolls back to the last day of this month. For a 30-day month, day 31
			// becomes 30, while day 29 of a 31-day month stays 29.
			Calendar monthend = getCalendar(year, month + 1, 0, 0, 0, 0);
			int dateend = monthend.get(Calendar.DAY_OF_MONTH);
			day = Math.min(day, dateend);
		}
		return day;
	}

	public static String currentDate() {
		DateFormat d = getDateFormat();
		return d.format(Calendar.getInstance().getTime());
	}

	public static void showMessage(String mes, String title) {
		showMessage(null, mes, title);
	}

	public static void showMessage(Component parentComponent, String mes,
			String title) {
		// Blocks until the user closes the box. A null parent centers it on the screen.
		JOptionPane.showMessageDialog(parentComponent, mes, title,
				JOptionPane.INFORMATION_MESSAGE);
	}

	public static int showConfirmMessage(Component parentComponent,
			String mes, String title) {
		// Returns JOptionPane.YES_OPTION, NO_OPTION, or CLOSED_OPTION when the box is closed
		// without a choice.
		return JOptionPane.showConfirmDialog(parentComponent, mes, title,
				JOptionPane.YES_NO_OPTION);
	}

	public static void showWarningMessage(Component parentComponent,
			String mes, String title) {
		JOptionPane.showMessageDialog(parentComponent, mes, title,
				JOptionPane.WARNING_MESSAGE);
	}

	public static void showWarningMessage(String mes, String title) {
		showWarningMessage(null, mes, title);
	}

	public static void sleep(long time) {
		try {
			// An interrupt ends the sleep early, and the exception is caught here without being
			// rethrown.
			Thread.sleep(time);
		} catch (Exception e) {
		}
	}

	public static void showFrame(final JFrame frame) {
		// Sizes the frame to the whole screen.
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		showFrame(frame, d.width, d.height);
	}

	public static Point getScreenLocation(int width, int height) {
		Point p = new Point();
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Gives the top-left corner that centers a width-by-height box. On a 1920x1080 screen, an
		// 800x600 box gets (560, 240). A box larger than the screen gets negative coordinates.
		p.x = (d.width - width) / 2;
		p.y = (d.height - height) / 2;

		return p;
	}

	public static void showFrame(final JFrame frame, double perscreen) {
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Fractions outside (0, 1] fall back to 0.8 of the screen. A fraction of 0.5 on a
		// 1920x1080 screen gives 960x540.
		if (perscreen <= 0.0 || perscreen > 1.0) {
			perscreen = 0.8;
		}
		int width = (int) (perscreen * d.width);
		int height = (int) (perscreen * d.height);
		showFrame(frame, width, height);
	}

	public static void showFrame(final JFrame frame, int width, int height) {
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension sr = new Dimension(width, height);
		frame.setSize(sr);
		// Centers the frame with the same arithmetic as getScreenLocation.
		frame.setLocation((d.width - sr.width) / 2, (d.height - sr.height) / 2);

		// Closing this frame ends the JVM.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		
		// Size, location and close behavior are set before showing, so the frame first appears in
		// its final place.
		frame.setVisible(true);
	}

	public static void showDlg(final JDialog dialog, int width, int height) {
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension sr = new Dimension(width, height);
		dialog.setSize(sr);
		dialog.setLocation((d.width - sr.width) / 2, (d.height - sr.height) / 2);
		// Closing the dialog from its title bar ends the JVM with status 0.
		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		dialog.setVisible(true);
	}

	public static double round(double value, int decimal) {
		// A negative decimal count returns the value unrounded.
		if (decimal < 0) {
			return value;
		}
		int base = 1;
		for (int i = 0; i < decimal; i++) {
			base *= 10;
		}
		// Scales up, rounds to the nearest long, and scales back. For example, round(1.2345, 2)
		// takes 123.45 to 123 and returns 1.23.
		long lval = Math.round(value * base);
		return lval / (double) base;
	}

	public static boolean mkDirFromWorkdir(String dir) {
		// A name that Strtool.isEmpty reports as empty returns false without touching the disk.
		if (Strtool.isEmpty(dir)) {
			return false;
		}
		// A relative name is resolved against the working directory that getWorkDir reports.
		File file = new File(dir);
		if (file.isDirectory()) {
			return true;
		}
		// mkdir creates only the last level, so it returns false when a parent is missing or the
		// path already exists as a file.
		return file.mkdir();
	}

	public static void testProperty() {
		Properties propsys = System.getProperties();
		// Iterates over a clone, so the printed entries are a snapshot of the system properties.
		Properties props = (Properties) propsys.clone();
		Set keys = props.keySet();
		for (Iterator it = keys.iterator(); it.hasNext();) {
			Object key = it.next();
			System.out.println(new StringBuffer("Property -- ").append(key)
					.append(" : ").append(props.get(key)).toString());

		}
	}

	public static void testEnv() {
		// Prints one line per environment variable, in the map's own iteration order.
		Map envs = System.getenv();
		Set keys = envs.keySet();
		for (Iterator it = keys.iterator(); it.hasNext();) {
			Object key = it.next();
			System.out.println(new StringBuffer("Env -- ").append(key)
					.append(" : ").append(envs.get(key)).toString());

		}

	}
	
	public static boolean validIP(String ip){
		if(Strtool.isEmpty(ip)){
			return false;
		}
		String[] ipstr = Strtool.split(ip, "[.]");
		if(ipstr.length != 4){
			return false;
		}
		for(int i=0;i<ipstr.length;i++){
			try{
				// A part that is empty or not a number throws here, and the address is rejected.
				int net = Integer.parseInt(ipstr[i]);
				if(i == 0){
					if(net >=0 && net <= 255){
						continue;
					}
					return false;
				}
				if(net>=0&&net<= 255){
					continue;
				}
				return false;
			}catch(NumberFormatException e){
				return false;
			}
		}
		return true;
	}
	public static boolean validIPv6(String ip){
		// Text over 50 characters is rejected before any parsing.
		if(ip == null || ip.length()>50){
			return false;
		}
		//检测是否含有非法字符
		for(int i=0;i<ip.length();i++){
			char c = ip.charAt(i);
			if(c >= '0' && c<= '9' || c>='A' && c <= 'F' || c>='a' && c <= 'f' || c==':' || c=='.'){
				continue;
			}
			return false;
		}
		// -1 keeps the trailing empty fields of an address ending in "::".
		String[] fields = ip.split(":", -1);
		int len = fields.length;
		// There are 2 to 9 colon-separated fields; a leading or trailing "::" adds one empty field.
		if(len > 9 || len < 2){
			return false;
		}
		int zeroCount = 0;//连续'0'的区域数目
		int groupCount = 0;
		for(int i=0;i<len;i++){
			String field = fields[i];
			// The outer empty field of a leading or trailing "::" is skipped.
			if(field.length() == 0 && (i == 0 && ip.startsWith("::") || i == len - 1 && ip.endsWith("::"))){
				continue;
			}
			// Only interior empty fields count as the compressed zero run. Any other empty first or
			// last field goes to validIPv6Field, which rejects it.
			if(i > 0 && i < len - 1 && field.length() == 0){
				//连续'0'的区域的个数
				zeroCount ++;
			}else if(i < len - 1){
				if(!validIPv6Field(field)){
					return false;
				}
				groupCount ++;
			}else{
				//最后一个区域
				//可能是一个ipv4输入
				int posDot = field.indexOf('.');
				if(posDot < 0){
					if(!validIPv6Field(field)){
						return false;
					}
					groupCount ++;
					continue;
				}
				// A dot at the very start of the last field cannot begin a valid IPv4 address, so
				// the text is rejected.
				if(posDot == 0){
					return false;
				}
				// A dotted last field is an IPv4 address, which stands for the last two groups.
				if(posDot > 0){
					//判断最后的区域是否为ipV4
					if(!validIP(field)){
						return false;
					}
					groupCount += 2;
				}
			}
		}
		if(zeroCount>1){
			//中间连续'0'的区域只能有一个
			return false;
		}
		// Without the zero run all 8 groups are written out; the run stands for at least one group.
		if(zeroCount == 0 ? groupCount != 8 : groupCount > 7){
			return false;
		}
		return true;
	}
	
	private static boolean validIPv6Field(String field){
		if(field == null){
			return false;
		}
		int len = field.length();
		// A group must be one to four hex digits of either case. "0db8" passes, while "" and
		// "12345" fail.
		if(len==0 || len > 4){
			//范围0-ffff
			return false;
		}
		for(int i=0;i< len;i++){
			char c = field.charAt(i);
			if(c >= '0' && c<= '9' || c>='A' && c <= 'F' || c>='a' && c <= 'f' ){
				continue;
			}
			return false;
		}
		return true;
	}

	
	/**
	 * 返回本地地址
	 * @return
	 */
	public static String getHostAddress(){
		// Falls back to the loopback text when the local host cannot be resolved, because any
		// exception is caught.
		String ip="127.0.0.1";
		try {
			InetAddress addr = InetAddress.getLocalHost();
			ip=addr.getHostAddress();
		} catch (Exception ex) {

		}
		return ip;
	}
}
