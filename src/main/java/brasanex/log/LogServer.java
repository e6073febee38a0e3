/*
 * Wraps a java.util.logging Logger whose file rolls over monthly. The file name is the text before
 * the first dot, then the year, the two-digit month and ".log". Each call to getLogger runs
 * setFile first. Once the current time reaches closeDate, setFile closes the handler, builds the
 * new name and deletes old files, and getLogger then reopens the file in append mode. remainMonth
 * is clamped to the range 1 to 6.
 */
package brasanex.log;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Calendar;
import java.util.logging.Logger;

public class LogServer {
	private static final String FILE_EXT=".log";

	private Logger logger;
	private LogHandler handler;
	private String rawFile;
	private String file;
	private Calendar closeDate;
	private int remainMonth;
		
	public LogServer(String file) {
		this(file,3);
	}
	
	public LogServer(String file,int remainMonth) {
		this.remainMonth=Math.min(6,Math.max(1, remainMonth));		
		setRawFile(file);
		setFile();
		// Logger.getLogger returns one shared instance per name. Turning off parent handlers keeps
		// records out of the root console handler.
		logger=Logger.getLogger("brasanex_"+this.file);
		logger.setUseParentHandlers(false);		
	}
	
	private void setRawFile(String file) {
		int pos=file.indexOf(".");
		if(pos>=0)
			rawFile=file.substring(0,pos);
		else
			rawFile=file;
	}
	
	private void setFile() {
		Calendar c=Calendar.getInstance();
		if(closeDate!=null && c.before(closeDate)) return;
		if(handler!=null) {
			logger.removeHandler(handler);
			handler.close();
			handler=null;
		}
		int year=c.get(Calendar.YEAR);
		int month=c.get(Calendar.MONTH)+1;//0...11
		file=rawFile+year+month(month)+FILE_EXT;
		// The month here is 1-based, so Calendar reads it as the following month. March gives 3,
		// which is April 1. December gives 12, which the lenient Calendar rolls to January of the
		// next year.
		c.set(year,month,1,0,0,0);
		c.set(Calendar.MILLISECOND, 0);
		closeDate=c;
		delOldFile();		
	}
	
	/**
	 * Moves back remainMonth+2 months from closeDate, then checks three earlier months. With
	 * remainMonth=3 and current month M, the files for months M-5, M-6 and M-7 are deleted.
	 */
	private void delOldFile() {		
		Calendar temp=Calendar.getInstance(); 
		temp.set(closeDate.get(Calendar.YEAR), closeDate.get(Calendar.MONTH), 1, 0, 0, 0);
		temp.set(Calendar.MILLISECOND, 0);
		temp.add(Calendar.MONTH, -remainMonth-2);
		int i,year,month;
		String strFile;
		File file;
		for(i=0;i<3;i++) {
			temp.add(Calendar.MONTH, -1);
			year=temp.get(Calendar.YEAR);
			month=temp.get(Calendar.MONTH)+1;
			strFile=rawFile+year+month(month)+FILE_EXT;
			file=new File(strFile);
			if(file.exists()) file.delete();
		}
	}
	
	private String month(int month) {
		if(month<10) return "0"+month;
		return ""+month;		
	}
	
	/**
	 * An open failure is swallowed and null is returned. The open is retried on the next call.
	 */
	public Logger getLogger() {
		setFile();
		if(handler==null) {
			try {
				open();
			} catch(Exception e) {				
			}
		}
		if(handler!=null) return logger;
		return null;
	}
	
	private void open() throws FileNotFoundException {
		LogHandler hand=new LogHandler(file,true);		
		if(handler!=null) {			
			logger.removeHandler(handler);	
			handler.close();			
		}
		handler=hand;		
		logger.addHandler(handler);		
	}
}
