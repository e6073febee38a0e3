/*
 * Writes text lines to one file in a chosen charset such as Big5 or GBK. open must run before
 * println, printlnf or flush, since those use the PrintWriter it creates. open first closes any
 * earlier writer, and append decides whether the file is extended or replaced.
 */
package brasanex.tool;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class FileWriter {

	public static final String CODE_BIG5 = "Big5";
	public static final String CODE_GBK = "gbk";

	private PrintWriter printer;
	private String pathFile;
	private String lanCode;
	private boolean append = true;

	public FileWriter(String pathFile, String lanCode, boolean append) {
		this.pathFile = pathFile;
		this.lanCode = lanCode;
		this.append = append;
	}

	public String getPathFile() {
		return this.pathFile;
	}

	public void println(String str) {
		this.printer.println(str);
	}

	public void printlnf(String str) {
		this.printer.println(str);
		this.printer.flush();
	}

	public void flush() {
		this.printer.flush();
	}

	public void close() {
		if (this.printer != null){
			this.printer.close();
			this.printer = null;
		}
	}

	public void open() throws IOException {
		this.close();
		FileOutputStream out = null;
		OutputStreamWriter writer = null;
		try {
			out = new FileOutputStream(this.pathFile, this.append);
			// An unknown charset name throws UnsupportedEncodingException here, and the catch then
			// closes the file stream that was already opened.
			writer = new OutputStreamWriter(new BufferedOutputStream(out), this.lanCode);
			this.printer = new PrintWriter(writer);
		}
		catch (IOException e) {
			if (out != null){
				out.close();
			}
			throw e;
		}
	}
}
