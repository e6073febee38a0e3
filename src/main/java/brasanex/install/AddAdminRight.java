/*
 * Patches a Windows executable's embedded manifest in place so that it requests administrator
 * rights. readMarkData scans the file block by block for the bytes from "<assembly " through
 * "</assembly>", records their file offsets and copies them into markBuf. changedMarkData rewrites
 * asInvoker or highestAvailable as requireAdministrator inside markBuf and drops repeated tabs or
 * spaces so the length stays at markLen. writeMarkData then overwrites exactly that byte range.
 * The three steps share the instance fields and must run in that order, which addAdminOneFile does
 * for each file named on the command line.
 */
package brasanex.install;

import java.io.FileInputStream;
import java.io.RandomAccessFile;

import brasanex.log.Debug;
import brasanex.tool.Strtool;
import brasanex.tool.Tool;

public class AddAdminRight {
	private final String MARK_START="<assembly ";
	private final String MARK_END="</assembly>";
	private final String RIGHT_GEN="\"asInvoker\"";
	private final String RIGHT_HIGH="\"highestAvailable\"";
	private final String RIGHT_ADMIN="\"requireAdministrator\"";
	
	/**
	 * Results of changedMarkData: ADMIN_READY when neither lower level was found, ADMIN_CHANGED
	 * when markBuf was rewritten at its old length, and ADMIN_NO when there was not enough
	 * repeated whitespace to absorb the longer text.
	 */
	private static final int ADMIN_READY=0;
	private static final int ADMIN_CHANGED=1;
	private static final int ADMIN_NO=2;
	
	/**
	 * BUFFER_LEN bytes are read per block. SUB_LEN bytes from the end of each block are carried to
	 * the front of the next, and 16 is longer than either mark (10 and 11 chars), so a mark split
	 * between blocks is seen whole.
	 */
	private final int BUFFER_LEN=8192;
	private final int SUB_LEN=16;
	
	/**
	 * Each argument is handled on its own, so an exception for one file is printed and the
	 * remaining files are still processed.
	 */
	public static void main(String[] args) {
		if(args.length<1) {
			System.out.println("command example: AddAdminRight myrun.exe");
			System.exit(-1);
			return;
		}
		String pathFile=null;
		for(int i=0;i<args.length;i++) {
			pathFile=args[i];
			try {
				addAdminOneFile(pathFile);
			} catch(Exception e) {
				e.printStackTrace();			
			}
		}
	}
	
	/**
	 * The file is written only on ADMIN_CHANGED. The method returns false when no manifest is
	 * found or the trims cannot all be made, and true otherwise.
	 */
	public static boolean addAdminOneFile(String pathFile) throws Exception {
		AddAdminRight admin=new AddAdminRight(pathFile);
		if(!admin.readMarkData()) {			
			Debug.out.println("no right level in the file="+pathFile);
			return false;
		}
		int adminStatus=admin.changedMarkData();
		if(adminStatus==AddAdminRight.ADMIN_CHANGED) {
			admin.writeMarkData();
			Debug.out.println("change to admin OK");
		}
		else if(adminStatus==AddAdminRight.ADMIN_NO) {
			Debug.out.println("change to admin error, may no more 0x20, 0x09");
			return false;
		}
		else {
			Debug.out.println("already admin");
		}
		return true;
		
	}
	
	private String pathFile;
	private AddAdminRight(String pathFile) {
		this.pathFile=pathFile;
	}
	
	/**
	 * Writes markLen bytes back at fileMarkStart. changedMarkData kept the length unchanged, so
	 * the file size and all other bytes stay as they were.
	 */
	private void writeMarkData() throws Exception {
		RandomAccessFile fio=null;
		try {
			fio=new RandomAccessFile(pathFile,"rw");
			fio.seek(fileMarkStart);
			fio.write(markBuf, 0, markLen);
		}
		finally {
			if(fio!=null) fio.close();
		}	
	}
	
	private int changedMarkData() throws Exception {
		boolean changedAdmin=false;
		// ISO-8859-1 maps each byte to one char and back, so non-ASCII bytes are kept as they are
		String str=new String(markBuf,0,markLen,"ISO-8859-1");
		int oldLen=str.length();
		if(str.indexOf(RIGHT_GEN)>=0) {
			Debug.out.println("!!!!replace "+RIGHT_GEN+" with "+RIGHT_ADMIN);
			str=str.replaceAll(RIGHT_GEN, RIGHT_ADMIN);			
			changedAdmin=true;
		}
		if(str.indexOf(RIGHT_HIGH)>=0) {
			Debug.out.println("!!!!replace "+RIGHT_HIGH+" with "+RIGHT_ADMIN);
			str=str.replaceAll(RIGHT_HIGH, RIGHT_ADMIN);			
			changedAdmin=true;
		}
		if(changedAdmin==false) return AddAdminRight.ADMIN_READY;
		// Each asInvoker replacement adds 11 chars (11 quoted becomes 22) and each
		// highestAvailable replacement adds 4 (18 becomes 22).
		int newLen=str.length();
		Debug.out.println("oldLen="+oldLen+", newLen="+newLen);
		
		// the longer level name must be compensated by dropping repeated tabs/spaces
		int mustTrim=newLen-oldLen;
		
		// For example, one asInvoker replacement gives mustTrim=11, so 11 bytes must be dropped to
		// get back to oldLen.
		byte[] buffer=str.getBytes("ISO-8859-1");
		
		
		int copyCount=0;
		boolean previous09=false,previous20=false;
		// A tab or space is dropped only when the last kept byte is the same character. The flags
		// change only on kept bytes, so in a run of 5 spaces the first is kept and the other 4 can
		// be dropped.
		for(int i=0;i<buffer.length;i++) {
			if(mustTrim>0 && previous09 && buffer[i]==0x09) {
				Debug.out.println("trim09, index="+i);
				mustTrim--;
			}
			else if(mustTrim>0 && previous20 && buffer[i]==0x20) {
				Debug.out.println("trim20, index="+i);
				mustTrim--;
			}
			else {
				// markBuf is full while trims are still due, so they can never all be made
				if(copyCount==markBuf.length) return AddAdminRight.ADMIN_NO;
				markBuf[copyCount++]=buffer[i];
				if(buffer[i]==0x09)
					previous09=true;
				else
					previous09=false;
				if(buffer[i]==0x20)
					previous20=true;
				else
					previous20=false;
			}
		}
		// The whole text was copied but not enough repeated whitespace was found, so the result
		// would be longer than the original range.
		if(mustTrim>0) {
			return AddAdminRight.ADMIN_NO;
		}		
		return AddAdminRight.ADMIN_CHANGED;
		
	}
	
	private int fileMarkStart=-1;
	private int fileMarkEnd=-1;
	private byte[] tempBuf=new byte[SUB_LEN+BUFFER_LEN];	
	private byte[] markBuf=new byte[BUFFER_LEN];
	private int markLen=0;
	
	/**
	 * Resets the mark fields so a failed scan leaves them at -1 and 0.
	 */
	private boolean readMarkData() throws Exception {
		fileMarkStart=fileMarkEnd=-1;
		markLen=0;
		
		FileInputStream fi=null;
		// The whole buffer is decoded on every pass, including the carried-over head. On the first
		// block that head is still all zeros.
		int readLen,strLen=SUB_LEN+BUFFER_LEN;
		int curPos=0;
		try {
			fi=new FileInputStream(pathFile);
			// Data is read at offset SUB_LEN, so tempBuf[SUB_LEN] holds the file byte at curPos.
			readLen=fi.read(tempBuf, SUB_LEN, BUFFER_LEN);
			while(true) {
				if(readLen<=0) {
					break;
				}
				int markStartPos=-1,markEndPos=-1;
				// US-ASCII decoding turns each byte into exactly one char, so string indexes equal
				// tempBuf indexes.
				String str=new String(tempBuf,0,strLen,"us-ascii");				
				if(fileMarkStart<0) {
					markStartPos=str.indexOf(MARK_START);
				}
				if(fileMarkEnd<0) {
					markEndPos=str.indexOf(MARK_END);
					if(markEndPos>=0) {
						markEndPos+=MARK_END.length();
					}
				}
				int i;
				if(markStartPos>=0 && markEndPos>=0) {
					Debug.out.println("******all find");
					// Converts a buffer index to a file offset. For example, curPos=8192 and
					// markStartPos=100 give 8192+100-16=8276.
					fileMarkStart=curPos+markStartPos-SUB_LEN;
					fileMarkEnd=curPos+markEndPos-SUB_LEN;
					for(i=markStartPos;i<markEndPos;i++) {
						markBuf[markLen++]=tempBuf[i];
					}
				}
				else if(markStartPos>=0) {
					Debug.out.println("******start find");
					fileMarkStart=curPos+markStartPos-SUB_LEN;					
					for(i=markStartPos;i<strLen;i++) {
						markBuf[markLen++]=tempBuf[i];
					}
				}
				else if(markEndPos>=0) {
					Debug.out.println("******end find");
					fileMarkEnd=curPos+markEndPos-SUB_LEN;
					for(i=SUB_LEN;i<markEndPos;i++) {
						markBuf[markLen++]=tempBuf[i];
					}
				}
				
				if(fileMarkStart>=0 && fileMarkEnd>=0) {
					Debug.out.println(fileMarkStart+","+fileMarkEnd+"="+(fileMarkEnd-fileMarkStart));	
					logMarkData();
					return true;
				}
				
				// keep the tail of this block so a mark split across blocks is still found
				for(i=0;i<SUB_LEN;i++) {
					tempBuf[i]=tempBuf[BUFFER_LEN+i];
				}
				curPos+=readLen;
				readLen=fi.read(tempBuf, SUB_LEN, BUFFER_LEN);
			}
			
		}
		finally {
			Tool.closeStream(fi);
		}
		return false;
		
	}
	
	/**
	 * Only in debug mode, prints the manifest as text and then as hex, 32 bytes per row, with each
	 * row prefixed by a two-digit counter.
	 */
	private void logMarkData() throws Exception {
		if(!Debug.isDebug()) return;
		System.out.println(new String(markBuf,0,markLen,"us-ascii")+"   len="+markLen);
		int number=0;
		for(int i=0;i<markLen;i++) {
			if(i>0 && i%32==0)
				System.out.println("");
			if(i==0 || i%32==0)
				System.out.print(Strtool.right("00"+number++,2)+" ");
			System.out.print(Strtool.twoHexString(markBuf[i])+" ");
		}
		System.out.println("");
	}
	
	

}
