/*
 * Static string helpers: file names cut at Tool.separator(), null-tolerant left, right and trim,
 * joining and splitting with trimming, lenient number and date parsing, {n} placeholder filling,
 * digit and e-mail checks, and hex, clock-time and zero-padded formatting. Many helpers return the
 * input, "", 0, null or false for null, empty or malformed input instead of throwing.
 */
package brasanex.tool;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Strtool {

	public static final String TOKEN = "#%";
	public static final String SMSCHAR = "`~@$^&_|\\";
	
	private Strtool() {
	}

	public static String getFilename(String pathfile){
		if(isEmpty(pathfile))
			return "";
		// Returns the text after the last separator, so with "/" as separator, "dir/a.txt" gives
		// "a.txt" and "dir/" gives "".
		int pos=pathfile.lastIndexOf(Tool.separator());
		if(pos>=0)
			return pathfile.substring(pos+1);
		else
			return pathfile;
	}
	public static String substring(String str, int count){
		// A count of zero or less returns str unchanged; substring("abcdef", 3) gives "abc".
		if (str != null && count>0 && str.length()>count){
			return str.substring(0,count);
		}
		else {
			return str;
		}
	}

	public static boolean contains(String[] values, String key){
		if (values==null || key==null){
			return false;
		}
		for (int i=0; i<values.length; i++){
			String v=values[i];
			if (key.equals(v)){
				return true;
			}
		}
		return false;
	}

	public static String getDateString(String language, Date date){
		DateFormat format;
		if ("en".equals(language)) {
			format=DateFormat.getDateInstance(DateFormat.LONG, Locale.US);
		}
		else if ("zh_TW".equals(language)){
			format=DateFormat.getDateInstance(DateFormat.LONG, Locale.TRADITIONAL_CHINESE);
		}
		else {
			format=DateFormat.getDateInstance(DateFormat.LONG, Locale.SIMPLIFIED_CHINESE);
		}
		return format.format(date);
	}

	public static boolean isEnglish(String language){
		if (language!=null && language.equals("en")){
			return true;
		} else {
			return false;
		}
	}

	public static String right(String str, int number) {
		if (str != null && str.length()>number){
			// right("12345", 2) gives "45"; a string no longer than number is returned as is.
			return str.substring(str.length()-number, str.length());
		}
		else {
			return str;
		}
	}

	public static String left(String str, int number) {
		if (str != null && str.length()>number){
			return str.substring(0, number);
		}
		else {
			return str;
		}
	}

	public static boolean isEmpty(String str) {
		if (str == null || str.length() == 0) {
			return true;
		}
		else {
			return false;
		}
	}

	public static String trim(String str) {
		if (str != null) {
			return str.trim();
		}
		else {
			return "";
		}
	}

	public static String getString(int i) {
		return String.valueOf(i);
	}

	public static String getString(long l) {
		return String.valueOf(l);
	}

	public static String getString(double d) {
		return String.valueOf(d);
	}

	public static String getString(boolean b) {
		return String.valueOf(b);
	}

	public static String getString(Date data) {
		if (data == null) {
			// Returns the literal "NULL" here, whereas getString(Object) returns "" for null.
			return "NULL";
		}
		DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.CHINA);
		return format.format(data);
	}

	public static String getStringDay(Date date) {
		DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.CHINA);
		return format.format(date);
	}

	public static String getString(Object o) {
		if (o == null) {
			return "";
		}
		else {
			return o.toString();
		}
	}

	public static String compsplit(String[] strs, String separator) {
		// Null elements join as "null" through string concatenation. {"a","b"} with "," gives
		// "a,b", and a null or empty separator joins with nothing.
		if (strs == null) {
			return "";
		}

		if (isEmpty(separator)) {
			separator = "";
		}

		String temp="";
		for (int i=0; i<strs.length; i++) {
			if (i>0) {
				temp=temp+separator;
			}
			temp+=strs[i];
		}

		return temp;
	}
	
	public static String compsplit(Collection collect,String separator){
		String[] ss=new String[collect.size()];
		collect.toArray(ss);
		return Strtool.compsplit(ss,separator);
	}
	
	public static String splitFile(String pathfile) {
		if (isEmpty(pathfile)) {
			return "";
		}

		int pos = pathfile.lastIndexOf(Tool.separator());
		if (pos >= 0){
			return pathfile.substring(pos+1, pathfile.length());
		}
		else {
			return pathfile;
		}
	}

	public static String[] split(String str, String regex) {
		if (isEmpty(str) || isEmpty(regex)) {
			return new String[0];
		}
		
		// regex is a regular expression, and String.split drops trailing empty parts, so " a , b
		// ," split on "," gives {"a", "b"}.
		String[] splits = str.split(regex);
		for (int i = 0; i < splits.length; i++) {
			splits[i] = splits[i].trim();
		}
		return splits;
	}
	public static ArrayList splitcollect(String str, String regex){
		ArrayList col = new ArrayList();
		
		String[] splits=Strtool.split(str,regex);
		for(int i=0;i<splits.length;i++){
			col.add(splits[i]);
		}
		
		return col;
	}

	public static Date parseDate(String sdate) {
		if (isEmpty(sdate)) {
			return null;
		}

		Date date = null;
		try{
			// Text the format cannot parse yields null rather than an exception.
			date=Tool.getDateFormat().parse(sdate);
		}
		catch(ParseException e){

		}
		return date;
	}

	public static int parseInt(String sint) {
		if (isEmpty(sint)) {
			return 0;
		}

		int ri = 0;

		try{
			// Malformed or out-of-range text such as "12a" or "3000000000" leaves 0.
			ri=Integer.parseInt(sint);
		}
		catch(NumberFormatException e){
		}

		return ri;
	}

	public static long parseLong(String slong) {
		if (isEmpty(slong)) {
			return 0;
		}

		long rl = 0;

		try{
			rl=Long.parseLong(slong);
		}
		catch(NumberFormatException e){
		}

		return rl;
	}

	public static String replaceOneToken(String src, String replacement) {
		String ret = src;
		// String.replace substitutes every "{0}", not just the first.
		if (src.indexOf("{0}", 0) != -1) {
			ret = src.replace("{0}", replacement);
		}
		return ret;
	}

	public static String replaceTokens(String src, String replacement) {
		String ret = src;
		// StringTokenizer treats '#' and '%' each as a separate delimiter, not the pair, and skips
		// empty tokens. "a##b%c" yields a, b and c for {0}, {1} and {2}, and placeholders beyond
		// the token count stay in place.
		StringTokenizer tokenizer = new StringTokenizer(replacement, TOKEN);
		int i = 0;
		while (tokenizer.hasMoreTokens()) {
			String placeholder = new StringBuffer().append("{").append(Integer.toString(i)).append("}").toString();
			ret = ret.replace(placeholder, tokenizer.nextToken());
			i++;
		}
		return ret;
	}

	public static boolean ValidPhone(String phone) {
		// Null or empty counts as valid; otherwise only ASCII digits pass, so "+86" or "123-4"
		// fails.
		if(phone!=null && !phone.equals("")){
			char num[] = phone.toCharArray();
			for(int i = 0; i < num.length; i++){
				if(num[i] > '9' || num[i] < '0'){
					return false;
				}
			}
			return true;
		}else{
			return true;
		}
	}

	//Checks whether a string is a valid e-mail address
	public static boolean ValidEmailaddress(String email){
		// Null or empty counts as valid, as in ValidPhone.
		if(email!=null && !email.equals("")){
			String ps = "^([\\w-\\.]+)@[\\w-.]+(\\.?[a-zA-Z]{2,4}$)";
			Pattern p = Pattern.compile(ps);
			Matcher m = p.matcher(email);
			if(m.matches()){
				return true;
			}else{
				return false ;
			}
		}else{
			return true;
		}
	}

	public static String twoHexString(int value){
		// Masking keeps the low 8 bits: 10 gives "0A", 255 and -1 give "FF", and 256 gives "00".
		String hex = Integer.toHexString(value & 0xFF).toUpperCase();
		if(hex.length() < 2){
			hex = "0" + hex;
		}
		return hex;
	}

	public static String formatTime(int second){
		String str = "";
		if(second < 0){
			second = -second;
			str = "-";
		}

		int hour = second / (60 * 60);
		second %= 60 * 60;
		int minute = second / 60;
		second %= 60;
		// 3725 seconds gives "01:02:05", and -61 gives "-00:01:01".
		str = str + right("0" + hour, 2) + ":" + right("0" + minute, 2) + ":" + right("0" + second, 2);
		return str;
	}
	/**
	* 字符串不足的前边补0
	* @param str 字符
	* @param number 需要满足的长度.
	*/
	public static String zeroPrefixString(String str,int number){
		// A string whose length already reaches number, including when number is zero or negative,
		// is returned unchanged; ("22", 3) gives "022".
		if(str == null){
			return str;
		}else{
			if(str.length() >= number){
				return str;
			}else{
				int padCount = number - str.length();
				if(padCount > 0){
					String zero = "";
					for(int i=0;i<padCount;i++){
						zero = zero + "0";
					}
					str = zero+str;
					return str;
				}else{
					return str;
				}
			}
		}
	}
	
	/**
	 * Prints 001, 11111, 022, 1 and 1.
	 */
	public static void main(String[] args) {
		System.out.println(zeroPrefixString("1",3));
		System.out.println(zeroPrefixString("11111",3));
		System.out.println(zeroPrefixString("22",3));
		System.out.println(zeroPrefixString("1",0));
		System.out.println(zeroPrefixString("1",-3));
	}
}
