/*
 * Creates an Android LocaleSpan that tags text with the given LocaleList.
 */
package app.locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

public final class LocaleSpanFactory {
  public static LocaleSpan createLocaleSpan(LocaleList locales) {
    return new LocaleSpan(locales);
  }
}
