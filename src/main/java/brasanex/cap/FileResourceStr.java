/*
 * Supplies ResourceStr with property bundles read from files named
 * path/baseFile_langKey.properties, which default to resource/string. The constructors set the
 * fields before choosing the default-locale language, because that choice already loads the
 * current bundle through createResource.
 */
package brasanex.cap;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import brasanex.tool.Tool;

public class FileResourceStr extends ResourceStr
{
  private String path = "resource";
  private String baseFile = "string";

  public FileResourceStr()
  {
    setCurLanguage( getLangKey( Locale.getDefault()));
  }

  public FileResourceStr( Locale[] locales)
  {
    super( locales);
    setCurLanguage( getLangKey( Locale.getDefault()));
  }

  public FileResourceStr( String path, String baseFile)
  {
    this.path = path;
    this.baseFile = baseFile;
    setCurLanguage( getLangKey( Locale.getDefault()));
  }

  public FileResourceStr( String path, String baseFile, Locale[] locales)
  {
    super( locales);
    this.path = path;
    this.baseFile = baseFile;
    setCurLanguage( getLangKey( Locale.getDefault()));
  }

  /**
   * Creates an empty properties file for each registered language whose file does not exist yet;
   * failures, such as a missing directory, are silently ignored.
   */
  public void createEmptyFile()
  {
    LangItem[] items = getLanguages();
    for( int i=0; i<items.length; i++)
    {
      File file = new File( getPathFile( items[i].getLangKey()));
      if( !file.exists())
      {
        try
        {
          file.createNewFile();
        }
        catch( Exception e)
        {
        }
      }
    }

  }

  /**
   * For path "resource", baseFile "string" and key "zh_CN" this yields resource, then the
   * separator from Tool, then string_zh_CN.properties.
   */
  public String getPathFile( String langKey)
  {
    String file = path + Tool.separator() + baseFile;
    file += "_" + langKey;
    return file + ".properties";
  }

  /**
   * Returns null when the file cannot be opened or parsed, after printing the trace; ResourceStr
   * does not cache such a result.
   */
  public ResourceBundle createResource( LangItem item)
  {
    ResourceBundle res = null;
    InputStream in = null;
    try
    {
      String file = getPathFile( item.getLangKey());
      in = new FileInputStream( file);
      res = new PropertyResourceBundle( in);
    }
    catch( Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      Tool.closeStream( in);
    }
    return res;
  }
}
