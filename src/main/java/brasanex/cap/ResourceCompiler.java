package brasanex.cap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import brasanex.tool.Tool;

public class ResourceCompiler
{
  private final String PROPERTIES = "properties";

  public static void main( String[] args)
  {
    if( args.length == 0)
    {
      printParamMessage();
      return;
    }
    for( int i=0; i<args.length; i++)
    {
      String param = args[i];
      // Any argument that contains "-h" anywhere, not only at its start, prints the usage and
      // stops.
      if( param.indexOf( "-h") >= 0)
      {
        printParamMessage();
        return;
      }
    }

    String sourcePath = "";
    String outPath = "";
    String extName = "";
    for( int i=0; i<args.length; i++)
    {
      String param = args[i];
      // The first -d argument fills the source directory and the second fills the output
      // directory; later ones are ignored, as is any -f after the first. The value starts at the
      // third character, so "-dsrc" gives "src", and a bare "-d" leaves its slot empty, so the
      // next -d fills that same slot.
      if( param.indexOf( "-d") >= 0)
      {
        if( sourcePath.equals( ""))
        {
          sourcePath = param.substring( 2, param.length());
        }
        else if( outPath.equals( ""))
        {
          outPath = param.substring( 2, param.length());
        }
      }
      else if( param.indexOf( "-f") >= 0)
      {
        if( extName.equals( ""))
        {
          extName = param.substring( 2, param.length());
        }
      }
    }

    ResourceCompiler c = new ResourceCompiler();
    System.out.println( "sourcePath=" + sourcePath + ", outPath=" + outPath + ", extName=" + extName);
    c.compileFiles( sourcePath, outPath, extName);
  }

  private static void printParamMessage()
  {
    System.out.println( "format: ResourceCompiler -dsourcedir -dtargetdir -fextname");
    System.out.println( " -dsourcedir diretor of compiling files ");
    System.out.println( " -dtargetdir diretor of output files ");
    System.out.println( " -fextname filter for compiling files ");
  }

  public void compileProperties( String sourcePath, String outPath)
  {
    compileFiles( sourcePath, outPath, PROPERTIES);
  }

  public void compileFiles( String sourcePath, String outPath, String extName)
  {
    sourcePath = formatPath( sourcePath);
    outPath = formatPath( outPath);

    // Compares the formatted strings, so two differently written paths to one directory count as
    // different.
    boolean samePath = sourcePath.equals( outPath);

    File source = new File( sourcePath);
    File[] files = source.listFiles( new ExtNameFilter( extName));
    if( files == null)
    {
      System.out.println( "no readable directory " + sourcePath);
      return;
    }
    for( int i=0; i<files.length; i++)
    {
      File file = files[i];
      String unicodeFile = sourcePath + file.getName();
      String javaFile = outPath + file.getName();
      if( samePath)
      {
        // Without this suffix, opening the output stream would truncate the input file before it
        // is read.
        javaFile += "2";
      }
      System.out.println( "UTF-8 File=" + unicodeFile + ", Java Resource File=" + javaFile);
      compile( unicodeFile, javaFile);
    }

    // Renames each processed source, e.g. msg.properties to msg.txt, so a later run with this
    // filter no longer selects it; an existing .txt of that name is deleted first.
    if( PROPERTIES.equals( extName))
    {
      for( int i=0; i<files.length; i++)
      {
        File file = files[i];
        String tmpName = file.getPath();
        // only the extension is replaced, not the same word in the directory or file name
        tmpName = tmpName.substring( 0, tmpName.length() - PROPERTIES.length()) + "txt";
        File tmpFile = new File( tmpName);
        if( tmpFile.exists())
        {
          tmpFile.delete();
        }
        file.renameTo( tmpFile);
      }
    }
  }

  /**
   * Reads the input as UTF-8 line by line and writes each trimmed, non-empty line through a
   * PrintWriter in the platform default encoding. Blank lines are dropped, and exceptions are
   * printed rather than thrown.
   */
  public void compile( String unicodeFile, String javaFile)
  {
    if( unicodeFile == null || javaFile == null)
    {
      System.out.println( "null file name");
      return;
    }

    FileInputStream in = null;
    FileOutputStream out = null;
    try
    {
      in = new FileInputStream( unicodeFile);
      out = new FileOutputStream( javaFile);
      InputStreamReader reader = new InputStreamReader( in, "UTF-8");
      BufferedReader bufferReader = new BufferedReader( reader);
      PrintWriter writer = new PrintWriter( out);

      String line = null;
      while( (line=bufferReader.readLine()) != null)
      {
        line = line.trim();
        if( line.length() > 0)
        {
          // non-ASCII characters are written as \\uXXXX escapes; those in the first two columns are dropped
          String line2 = "";
          for( int i=0; i<line.length(); i++)
          {
            char c = line.charAt( i);
            if( c < 0x80)
            {
              line2 += c;
            }
            else if( i > 1)
            {
              line2 += "\\u";
              line2 += fourHexString( c);
            }
          }
          writer.println( line2);
        }
      }

      writer.flush();
    }
    catch( Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      // The output is closed before the input.
      Tool.closeStream( out);
      Tool.closeStream( in);
    }
  }

  /**
   * Trims the path and adds the platform separator unless it already ends in / or \. For example,
   * " res " becomes "res/" on Unix-like systems, and null or blank input gives "".
   */
  private String formatPath( String path)
  {
    if( path == null)
    {
      path = "";
    }
    else
    {
      path = path.trim();
    }
    if( path.length() > 0)
    {
      if( path.charAt( path.length()-1) != '\\' &&
          path.charAt( path.length()-1) != '/')
      {
        path += File.separatorChar;
      }
    }

    return path;
  }

  /**
   * Pads to exactly four hex digits: 0xe9 gives "e9", then "000e9", and the last four characters
   * are "00e9".
   */
  private String fourHexString( char value)
  {
    String str = Integer.toHexString( value & 0xffff);
    str = "000" + str;
    int len = str.length();
    return str.substring( len-4, len);
  }

  private class ExtNameFilter implements FilenameFilter
  {
    private String extName = "";

    public ExtNameFilter( String extName)
    {
      if( extName != null)
      {
        this.extName = extName;
      }
    }

    /**
     * The extension is everything after the first dot, so with -fproperties the name
     * "a.b.properties" is rejected because its extension is "b.properties". A name starting with a
     * dot counts as having no extension and passes only the empty filter. Directories are not told
     * apart from files.
     */
    public boolean accept( File dir, String name)
    {
      int pos = name.indexOf( '.');
      if( extName.equals( "") && pos <= 0) // we allow no-extension name with empty filter
      {
        return true;
      }
      else if( pos > 0) // we only allow such "xxx.yyyy"  -fyyyy
      {
        if( extName.equals( "*")) // we allow all file types with -f*
        {
          return true;
        }
        String extFile = name.substring( pos+1, name.length());
        return extName.equals( extFile);
      }
      return false;
    }
  }

}
