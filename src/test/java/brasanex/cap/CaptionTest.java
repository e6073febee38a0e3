/*
 * Tests the caption utilities against files in a JUnit temporary folder. ResourceCompiler turns
 * UTF-8 property files into escaped ones, FileResourceStr reads per-language property files with
 * fallbacks and mnemonic suffixes, and BundleResourceStr reads a bundle from the class path. The
 * helpers write and read UTF-8 so that expectations compare exact text. Tests that change the
 * default locale or System.out restore them in finally blocks so later tests start clean.
 */
package brasanex.cap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CaptionTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Replaces any existing content with UTF-8 bytes, so characters such as ü reach disk as
   * multi-byte sequences for the compiler to escape.
   */
  private void write( File file, String text) throws Exception
  {
    FileOutputStream out = new FileOutputStream( file);
    out.write( text.getBytes( "UTF-8"));
    out.close();
  }

  private String read( File file) throws Exception
  {
    return new String( Files.readAllBytes( file.toPath()), Charset.forName( "UTF-8"));
  }

  @Test
  public void resourceCompilerEscapesAndRenamesSources() throws Exception
  {
    File src = tmp.newFolder( "src");
    File out = tmp.newFolder( "out");
    // The input mixes non-ASCII characters, a blank line and leading spaces, so escaping,
    // blank-line removal and trimming are all checked at once.
    write( new File( src, "string_de.properties"), "greet=Grüße\n\n  file = Datei öffnen\n");

    // The assertions show that the first -d names the source directory, the second names the
    // output directory, and -f gives the file extension.
    ResourceCompiler.main( new String[]{"-d" + src.getPath(), "-d" + out.getPath(), "-fproperties"});

    assertEquals( "greet=Gr\\u00fc\\u00dfe\nfile = Datei \\u00f6ffnen\n",
                  read( new File( out, "string_de.properties")));
    // After compiling, the source .properties file is renamed to .txt.
    assertFalse( new File( src, "string_de.properties").exists());
    assertTrue( new File( src, "string_de.txt").exists());

    // main prints usage to System.out, so output goes to a buffer and the real stream comes back
    // even if main throws.
    PrintStream old = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut( new PrintStream( buf));
    try
    {
      ResourceCompiler.main( new String[0]);
      ResourceCompiler.main( new String[]{"-h"});
    }
    finally
    {
      System.setOut( old);
    }
    // Splitting yields one piece more than there are markers, so subtracting one counts prints: no
    // arguments and -h must each print usage once.
    assertEquals( 2, buf.toString().split( "format: ResourceCompiler").length - 1);
  }

  /**
   * English has every caption plus local.language, while German holds only "open", written already
   * escaped.
   */
  private File captions() throws Exception
  {
    File dir = tmp.newFolder( "resource");
    write( new File( dir, "string_en.properties"), "open=Open\nexit=Exit\nlocal.language=English\n");
    write( new File( dir, "string_de.properties"), "open=\\u00d6ffnen\n");
    return dir;
  }

  @Test
  public void fileResourceStrReadsCaptionsOfTheDefaultLanguage() throws Exception
  {
    File dir = captions();
    // FileResourceStr takes its current language from the default locale when built, so German is
    // set first.
    Locale old = Locale.getDefault();
    Locale.setDefault( Locale.GERMAN);
    try
    {
      FileResourceStr res = new FileResourceStr( dir.getPath(), "string");
      assertEquals( LangItem.LANGKEY_GERMAN, res.getCurLangItem().getLangKey());
      assertEquals( "\u00d6ffnen", res.getCaption( "open"));
      assertEquals( "Open", res.getCaption( "open", LangItem.LANGKEY_ENGLISH));
      // "Exit" contains no Q, so the mnemonic is appended in parentheses; an unknown id comes back
      // unchanged.
      assertEquals( "Exit(Q)", res.getCaption( "exit", LangItem.LANGKEY_ENGLISH, 'Q'));
      assertEquals( "nothing", res.getCaption( "nothing"));

      LangItem[] langs = res.getLanguages();
      assertEquals( 13, langs.length);
      assertEquals( "German", langs[0].toString());
      assertEquals( "Chinese(Traditional)", langs[12].toString());

      // The folder holds two files and ends with 13, one per listed language, and the English
      // captions survive.
      res.createEmptyFile();
      assertTrue( new File( res.getPathFile( LangItem.LANGKEY_CHINESE_CN)).exists());
      assertEquals( 13, dir.list().length);
      assertEquals( "Open", res.getCaption( "open", LangItem.LANGKEY_ENGLISH));
    }
    finally
    {
      Locale.setDefault( old);
    }
  }

  @Test
  public void captionFallbacksAndMnemonics() throws Exception
  {
    FileResourceStr res = new FileResourceStr( captions().getPath(), "string");

    // an unknown language falls back to English, an unreadable file gives the id
    res.setCurLanguage( "xx");
    assertEquals( LangItem.LANGKEY_ENGLISH, res.getCurLangItem().getLangKey());
    assertEquals( "Open", res.getCaption( "open"));
    // There is no French file, so a French lookup returns the id; making French current also gives
    // the id rather than English.
    assertEquals( "open", res.getCaption( "open", LangItem.LANGKEY_FRENCH));
    assertEquals( "open", res.getCaption( "open", "xx"));
    res.setCurLanguage( LangItem.LANGKEY_FRENCH);
    assertEquals( "open", res.getCaption( "open"));

    // the mnemonic is appended only when the caption lacks it
    res.setCurLanguage( LangItem.LANGKEY_ENGLISH);
    // 'P' counts as present in "Open" while 'p' does not, so only the lowercase mnemonic is
    // appended.
    assertEquals( "Open", res.getCaption( "open", 'P'));
    assertEquals( "Open(p)", res.getCaption( "open", 'p'));
  }

  @Test
  public void bundleResourceStrReadsTheClassPath()
  {
    // In the English "captions" bundle "ok" is found, while "cancel" is absent and comes back as
    // its id.
    BundleResourceStr res = new BundleResourceStr( "captions", new Locale[]{Locale.ENGLISH});
    assertEquals( "OK", res.getCaption( "ok"));
    assertEquals( "cancel", res.getCaption( "cancel"));
  }
}
