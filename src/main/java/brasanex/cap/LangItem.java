/*
 * Pairs a locale with its language key and the Captionable used to name it. Equality and hashing
 * use only the key, so items whose locales map to the same key are equal, and ResourceStr's bundle
 * cache relies on that. toString gives an English name from a fixed table for known keys and
 * otherwise falls back to the "local.language" caption.
 */
package brasanex.cap;

import java.util.Locale;

public class LangItem
{
  private static final String LOCAL_LANGUAGE = "local.language";

  public static final String LANGKEY_GERMAN = "de";
  public static final String LANGKEY_ENGLISH = "en";
  public static final String LANGKEY_SPANISH = "es";
  public static final String LANGKEY_FRENCH = "fr";
  public static final String LANGKEY_ITALIAN = "it";
  public static final String LANGKEY_JAPANESE = "ja";
  public static final String LANGKEY_KOREAN = "ko";
  public static final String LANGKEY_POLISH = "pl";
  public static final String LANGKEY_PORTUGUESE = "pt";
  public static final String LANGKEY_RUSSIAN = "ru";
  public static final String LANGKEY_TURKISH = "tr";
  public static final String LANGKEY_CHINESE_CN = "zh_CN";
  public static final String LANGKEY_CHINESE_TW = "zh_TW";

  private String langKey;
  private Locale locale;
  private Captionable cap;

  /**
   * Flat table of pairs: an even index holds a key and the next index holds its English name.
   */
  private static String[] enNames = new String[]{
    LANGKEY_GERMAN, "German",
    LANGKEY_ENGLISH, "English",
    LANGKEY_SPANISH, "Spanish",
    LANGKEY_FRENCH, "French",
    LANGKEY_ITALIAN, "Italian",
    LANGKEY_JAPANESE, "Japanese",
    LANGKEY_KOREAN, "Korean",
    LANGKEY_POLISH, "Polish",
    LANGKEY_PORTUGUESE, "Portuguese",
    LANGKEY_RUSSIAN, "Russian",
    LANGKEY_TURKISH, "Turkish",
    LANGKEY_CHINESE_CN, "Chinese(Simplified)",
    LANGKEY_CHINESE_TW, "Chinese(Traditional)"};

  public LangItem( Locale locale, Captionable cap)
  {
    this.locale = locale;
    this.cap = cap;
    // A Chinese locale keeps its country in the key, e.g. zh_CN, while other locales keep only the
    // language, e.g. de.
    langKey = ResourceStr.getLangKey( locale);
  }

  public String getLangKey()
  {
    return langKey;
  }

  public Locale getLocale()
  {
    return locale;
  }

  public boolean equals( Object obj)
  {
    if( this == obj)
    {
      return true;
    }
    if( obj instanceof LangItem)
    {
      return langKey.equals( ((LangItem)obj).langKey);
    }
    return false;
  }

  public int hashCode()
  {
    return langKey.hashCode();
  }

  public String toString()
  {
    // The caption is looked up in this item's own language bundle and is used only when the key is
    // missing from the table.
    String caption = cap.getCaption( LOCAL_LANGUAGE, langKey);
    return getEnName( caption);
  }

  /**
   * Steps through the pairs two at a time; for "fr" it matches index 6 and returns "French".
   */
  public String getEnName( String caption)
  {
    for( int i=0; i<enNames.length; i+=2)
    {
      if( langKey.equals( enNames[i]))
      {
        return enNames[i+1];
      }
    }
    return caption;
  }

}
