/*
 * Holds string settings in a key-sorted map tied to one file path. readFromFile merges "key=value"
 * lines from the file into the map, overwriting keys already present. get, getInt, put and putInt
 * work only in memory, and writeToFile replaces the file with every entry of the map, so changes
 * reach disk only through it.
 */
package brasanex.tool;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ConfigTool {
	
	private Map map=new TreeMap();
	private String pathFile;
	
	public ConfigTool(String pathFile) {
		this.pathFile = pathFile;
	}
	
	public synchronized void readFromFile() throws IOException{
		FileInputStream in=null;
		try {
			in=new FileInputStream(this.pathFile); 
			InputStreamReader inRead=new InputStreamReader(in);
			BufferedReader reader=new BufferedReader(inRead);
			String line;
			while ((line = reader.readLine()) != null) {
				int posEq = line.indexOf("="); 
				// A line is kept only when its first '=' is neither the first nor the last
				// character: "=x" and "port=" are skipped, while "a=b=c" gives key "a" and value
				// "b=c".
				if(posEq > 0 && posEq < line.length()-1){
					String key = line.substring(0, posEq).trim();
					String value = line.substring(posEq + 1, line.length()).trim();
					map.put(key,value);
				}
			}
		}
		finally{
			Tool.closeStream(in);
		}
	}
	
	public synchronized void writeToFile() throws IOException{
		FileOutputStream out=null;
		OutputStreamWriter writer=null;
		try{
			out=new FileOutputStream(this.pathFile, false);
			writer=new OutputStreamWriter(new BufferedOutputStream(out));
			PrintWriter printer=new PrintWriter(writer);
			
			Set set=this.map.keySet();
			Iterator it=set.iterator();
			while(it.hasNext()){
				String key=(String)it.next();
				printer.println(key+"="+this.map.get(key));
			}
			// This flush is needed because the finally closes only the raw file stream, which does
			// not flush the buffered layers above it.
			printer.flush();
		}
		finally{
			Tool.closeStream(out);
		}
	}
	
	public int getInt(String key){
		String str=(String)this.map.get(key);
		if(str!=null){
			try{
				return Integer.parseInt(str);
			}catch(Exception ex){
				return 0;
			}
		}
		return 0;
	}
	
	public void putInt(String key,int value){
		this.map.put(key,String.valueOf(value));
	}
	
	public String get(String key){
		return (String)this.map.get(key);
	}
	
	public void put(String key,String value){
		this.map.put(key,value);
	}
	
	/**
	 * The write runs even if reading failed, in which case the file ends up holding only ip and
	 * port.
	 */
	public static void main(String[] args) {
		ConfigTool conf=new ConfigTool("test.cfg");
		try{
			conf.readFromFile();
			System.out.println("ip="+conf.get("ip"));
			System.out.println("port="+conf.getInt("port"));
		}catch(Exception ex){
			ex.printStackTrace();
		}
		try{
			conf.put("ip","1.2.3.4");
			conf.putInt("port",162);
			conf.writeToFile();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
