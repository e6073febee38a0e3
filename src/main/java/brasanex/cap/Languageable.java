package brasanex.cap;

/**
 * Receives the Captionable to read captions from after the switch.
 */
public interface Languageable
{
  // notified when the current language has changed
  void languageChanged( Captionable cap);
}
