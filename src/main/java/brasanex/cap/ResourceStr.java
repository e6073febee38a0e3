/*
 * Base for caption lookup by id, keeping a sorted map from language key to LangItem and a cache of
 * loaded bundles keyed by item. Subclasses supply createResource, setCurLanguage selects an item
 * and loads its bundle, and getCaption reads that bundle. Until a language is selected, or when
 * its bundle fails to load, current-language lookups return the id itself.
 */
package brasanex.cap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

public abstract class ResourceStr implements Captionable
{
  private Map items = new TreeMap();
  private Map resources = new HashMap();
  /**
   * Fallback for unknown keys. It is created apart from the map, so when "en" is registered the
   * map holds an equal but distinct item, which the cache treats as the same key.
   */
  private LangItem enItem = new LangItem( Locale.ENGLISH, this);
  private LangItem curItem;
  private ResourceBundle curRes;

  public ResourceStr()
  {
    // The Chinese locales register as zh_CN and zh_TW; all other locales register by language
    // alone.
    this( new Locale[]{Locale.GERMAN,
                       Locale.ENGLISH,
                       new Locale( "es"), // spanish
                       Locale.FRENCH,
                       Locale.ITALIAN,
                       Locale.JAPANESE,
                       Locale.KOREAN,
                       new Locale( "pl"), // polish
                       new Locale( "pt"), // portuguese
                       new Locale( "ru"), // russian
                       new Locale( "tr"), // turkish
                       Locale.SIMPLIFIED_CHINESE,
                       Locale.TRADITIONAL_CHINESE
                       });
  }

  public ResourceStr( Locale[] locales)
  {
    for( int i=0; i<locales.length; i++)
    {
      addLang( locales[i]);
    }
  }

  private void addLang( Locale l)
  {
    LangItem item = new LangItem( l, this);
    items.put( item.getLangKey(), item);
  }

  public abstract ResourceBundle createResource( LangItem item);

  /**
   * Failed loads are not cached, so createResource is called again on the next request for that
   * item.
   */
  private ResourceBundle getResource( LangItem item)
  {
    ResourceBundle res = (ResourceBundle)resources.get( item);
    if( res == null)
    {
      res = createResource( item);
      if( res != null)
      {
        resources.put( item, res);
      }
    }
    return res;
  }

  /**
   * Items come back in key order because the map is a TreeMap: de, en, es, and so on up to zh_CN
   * and zh_TW.
   */
  public LangItem[] getLanguages()
  {
    Collection langs = items.values();
    LangItem[] ss = new LangItem[ langs.size()];
    langs.toArray( ss);
    return ss;
  }

  /**
   * A default locale of fr_CA maps to key "fr". A default that is not registered falls back to the
   * English item, or to null if "en" is not registered either.
   */
  public LangItem getDefaultLangItem()
  {
    Locale l = Locale.getDefault();
    LangItem item = (LangItem)items.get( getLangKey( l));
    if( item == null)
    {
      item = (LangItem)items.get( getLangKey( Locale.ENGLISH));
    }
    return item;
  }

  public LangItem getCurLangItem()
  {
    return curItem;
  }

  public void setCurLanguage( LangItem item)
  {
    setCurLanguage( item.getLangKey());
  }

  /**
   * Unregistered keys select English. The bundle is fetched only when the language actually
   * changes, and curRes becomes null if it cannot be created.
   */
  public void setCurLanguage( String langKey)
  {
    LangItem item = (LangItem)items.get( langKey);
    if( item == null)
    {
      item = enItem;
    }
    if( !item.equals( curItem))
    {
      curItem = item;
      curRes = getResource( curItem);
    }
  }

  public static String getLangKey( Locale l)
  {
    String langKey = l.getLanguage();
    String country = l.getCountry();
    if( "zh".equals( langKey)
        && country != null && country.length() > 0)
    {
      langKey += "_" + country;
    }
    return langKey;
  }

  public String getCaption( String capid)
  {
    try
    {
      // getString throws for an unknown id, and a null curRes throws as well; both cases end in
      // the catch, which returns the id.
      String str = curRes.getString( capid);
      if( str != null)
      {
        return str;
      }
      else
      {
        return capid;
      }
    }
    catch( Exception e)
    {
      return capid;
    }
  }

  public String getCaption( String capid, char mnemonic)
  {
    // at the first, try to get caption with no mnemonic setting
    return getCaptionInner( getCaption( capid), mnemonic);
  }

  public String getCaption( String capid, String langkey)
  {
    try
    {
      LangItem item = (LangItem)items.get( langkey);
      if( item == null) return capid;
      ResourceBundle res = getResource( item);

      String str = res.getString( capid);
      if( str != null)
      {
        return str;
      }
      else
      {
        return capid;
      }
    }
    catch( Exception e)
    {
      return capid;
    }
  }

  public String getCaption( String capid, String langkey, char mnemonic)
  {
    return getCaptionInner( getCaption( capid, langkey), mnemonic);
  }

  private String getCaptionInner( String caption, char mnemonic)
  {
    if( caption == null)
    {
      return "";
    }
    // Only the caption is upper-cased, not the mnemonic: "Open" with 'O' stays unchanged, but
    // "Open" with 'o' becomes "Open(o)".
    String upper = caption.toUpperCase();
    if( upper.indexOf( mnemonic) < 0)
    {
      caption += "(" + mnemonic + ")";
    }
    return caption;
  }





}
