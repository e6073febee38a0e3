/*
 * Classifies the running operating system once, at class load, from the os.name, os.version and
 * os.arch properties, and stores one of the int constants in osMark. Most queries then just
 * compare osMark. isWin instead searches osName for "Windows", and the Linux version checks also
 * rank os.version through getLinuxOSversion. A name that matches no branch gives __UNKNOWN__.
 */
package brasanex.tool;

public class OSystem {

	public static final int __UNKNOWN__ = 0;

	public static final int __NT__ = 1;
	public static final int __95__ = 2;
	public static final int __31__ = 3;
	public static final int __DOS__ = 4;
	public static final int __NOVELL__ = 5;
	public static final int __MAC__ = 6;
	public static final int __UNIX__ = 7;
	public static final int __LINUX__ = 8;
	public static final int __SOLARIS_X86__ = 9;
	public static final int __98__ = 10;
	public static final int __2000__ = 11;
	public static final int __XP__ = 12;
	public static final int __AIX__ = 13;
	public static final int __HP_UX__ = 14;
	public static final int __SCO__ = 15;
	public static final int __TRU64__ = 16;
	public static final int __BSD__ = 17;
	public static final int __EPOC_x86__ = 18;
	public static final int __EPOC_Arm__ = 19;
	public static final int __Irix__ = 20;
	public static final int __NetWare__ = 21;
	public static final int __OS2__ = 22;
	public static final int __2003__ = 23;
	public static final int __LINUX_AMD64__ = 24;

	public static final int __SOLARIS_Sparc__ = 28;
	public static final int __Vista__ = 29;
	
	private static int osMark;
	private OSystem() {
	}


	private static String osName = System.getProperty("os.name");
	private static String osVersion = System.getProperty("os.version");
	private static String userName = System.getProperty("user.name");
	private static String osArch = System.getProperty("os.arch");

	static {
		// Static initializers run in source order, so the property fields above are set before
		// initOs reads them; moving this block above them would leave them null.
		initOs();
	}

	public static int getOsMark(){
		return osMark;
	}

	public static String getOsName() {
		return osName;
	}

	public static String getOsVersion() {
		return osVersion;
	}

	public static String getUserName() {
		return userName;
	}

	public static String getOsArch() {
		return osArch;
	}

	public static boolean isWin() {
		if(OSystem.osName.indexOf("Windows")!=-1) {
			return true;
		}
		else {
			return false;
		}
	}

	public static boolean isWin32() {
		// Vista is absent here; it is reported only by isWin64.
		if((osMark==__NT__)||(osMark==__95__)||(osMark==__98__)||(osMark==__2000__)||(osMark==__XP__)||(osMark==__2003__)) {
			return true;
		}
		else {
			return false;
		}
	}
	public static boolean isWin64() {
		if(osMark==__Vista__) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public static boolean isWinNT(){
		if(osMark == __NT__ || osMark == __2000__ || osMark==__XP__ || osMark==__2003__ || osMark==__Vista__){
			return true;
		}
		else{
			return false;
		}
	}
	
	public static boolean isMAC() {
		if (osMark == __MAC__) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Uses the rank of getLinuxOSversion, e.g. "2.6.32" gives 6 and "5.4.0" gives 34.
	 */
	public static boolean isLinuxVersion26(){
		int version = getLinuxOSversion(OSystem.osVersion);
		if((osMark == __LINUX__ || osMark == __LINUX_AMD64__) && version >= 6){
			return true;
		}
		else{
			return false;
		}
	}
	
	public static boolean isLinuxVersion24(){
		// Any 3.x or later kernel ranks at least 10, so it passes both this check and the 2.6
		// check.
		if((osMark == __LINUX__ || osMark == __LINUX_AMD64__) && getLinuxOSversion(osVersion)>=4){
			return true;
		}
		else{
			return false;
		}
	}
	
	private static int getLinuxOSversion(String osversion){
		int ret = 0;
		String[] array = osversion.split("\\.");
		// A version without a dot, such as "10", ranks 0.
		if(array==null || array.length < 2){
			ret = 0;
		}
		else{
			try{
				int mainVersion = Integer.parseInt(array[0]);
				int subVersion = Integer.parseInt(array[1]);
				// Anything older than 2.4, such as "2.2.19", ranks 0.
				if(mainVersion < 2 || (mainVersion == 2 && subVersion < 4)){
					ret = 0;
				}
				else{
					if(mainVersion == 2){
						ret = subVersion;
					}
					else if(mainVersion > 2){
						// Each major version above 2 adds 10, so "3.10.0" ranks 20 and "4.19"
						// ranks 39.
						ret = 10*(mainVersion-2) + subVersion;
					}
				}
			}
			catch(Exception ex){
				// Non-numeric parts rank 0; for example, "2.6-rc1" splits into "2" and "6-rc1",
				// and the second part fails to parse.
				ret = 0;
			}
		}
		return ret;
	}
	
	private static void initOs(){
		if (OSystem.osName.equalsIgnoreCase("Windows XP")) {
			osMark=__XP__;
		}
		else if (OSystem.osName.equalsIgnoreCase("Windows NT")) {
			// Only the first character is compared: "4.0" is NT, while "5.0" or above is filed as
			// 2000.
			if(OSystem.osVersion.charAt(0)<'5')
				osMark=__NT__;
			else
				osMark=__2000__;
		}
		else if (OSystem.osName.equalsIgnoreCase("Windows 2000")){
			osMark=__2000__;
		}
		else if (OSystem.osName.equalsIgnoreCase("Windows 2003")){
			osMark=__2003__;
		}
		else if (OSystem.osName.equalsIgnoreCase("Windows 98") || OSystem.osName.equalsIgnoreCase("Windows me")) {
			osMark=__98__;
		}
		else if (OSystem.osName.equalsIgnoreCase("Windows Vista")) {
			osMark=__Vista__;
		}
		else if (OSystem.osName.equalsIgnoreCase("Windows 95")) {
			// A version starting below '4' is 95; "4.10", for example, is filed as 98.
			if(OSystem.osVersion.charAt(0)<'4')
				osMark=__95__;
			else
				osMark=__98__;
		}
		else if(OSystem.osName.indexOf("Windows")!=-1){
			osMark=__98__;
		}
		else if(OSystem.osName.equalsIgnoreCase("Linux")){
			// Only the exact arch "amd64" selects the 64-bit mark; any other arch is plain Linux.
			if (OSystem.osArch.equals("amd64")) {
				osMark=__LINUX_AMD64__;
			}
			else {
				osMark=__LINUX__;
			}
		}
		else if (OSystem.osName.equalsIgnoreCase("Solaris") || OSystem.osName.equalsIgnoreCase("SunOS")) {
			// Any arch other than "x86" is taken as Sparc.
			if (OSystem.osArch.equals("x86")){
				osMark=__SOLARIS_X86__;
			}
			else {
				osMark=__SOLARIS_Sparc__;
			}
		}
		else if(OSystem.osName.equalsIgnoreCase("AIX")){
			osMark=__AIX__;
		}
		else if(OSystem.osName.equals("HP-UX")){
			osMark=__HP_UX__;
		}
		else if(OSystem.osName.equals("UnixWare") || OSystem.osName.equals("OpenUNIX") || OSystem.osName.equals("OpenServer")){
			osMark=__SCO__;
		}
		else if(OSystem.osName.equals("Mac OS") || OSystem.osName.equals("Mac OS X")){
			osMark=__MAC__;
		}
		else if(OSystem.osName.equals("OSF1") && OSystem.osArch.equals("alpha")){
			osMark=__TRU64__;
		}
		else if(OSystem.osName.equals("FreeBSD") && (OSystem.osArch.equals("i386") || OSystem.osArch.equals("x86"))){
			osMark=__BSD__;
		}
		else if(OSystem.osName.equalsIgnoreCase("EPOC")){
			if(OSystem.osArch.equals("x86"))
				osMark=__EPOC_x86__;
			else
				osMark=__EPOC_Arm__;
		}
		else if(OSystem.osName.equals("Irix") && OSystem.osArch.equals("mips")){
			osMark=__Irix__;
		}
		else if(OSystem.osName.toLowerCase().indexOf("netware")!=-1){
			osMark=__NetWare__;
		}
		else if(OSystem.osName.equalsIgnoreCase("OS/2")){
			osMark=__OS2__;
		}
		else {
			osMark=__UNKNOWN__;
		}
	}
}
