/*
 * Builds an Android LocaleList from a Locale array; LocaleList rejects null or repeated locales.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {
  public static LocaleList fromLocales(Locale[] locales) {
    return new LocaleList(locales);
  }
}
