/*
 * Supplies ResourceStr with bundles loaded by ResourceBundle.getBundle from a classpath base name,
 * using each language item's locale. The constructors then select the language matching the
 * default locale.
 */
package brasanex.cap;

import java.util.Locale;
import java.util.ResourceBundle;

public class BundleResourceStr extends ResourceStr
{
  private String basePathFile;

  public BundleResourceStr( String basePathFile)
  {
    this.basePathFile = basePathFile;
    setCurLanguage( getLangKey( Locale.getDefault()));
  }

  public BundleResourceStr( String basePathFile, Locale[] locales)
  {
    super( locales);
    this.basePathFile = basePathFile;
    setCurLanguage( getLangKey( Locale.getDefault()));
  }

  public ResourceBundle createResource( LangItem item)
  {
    return ResourceBundle.getBundle( basePathFile, item.getLocale());
  }
}
