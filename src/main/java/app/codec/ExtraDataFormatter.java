/*
 * Appends a long's decimal digits to a prefix, e.g. ("id-", 42) gives "id-42". The callback invoke only
 * casts its argument and calls getClass, so it fails on null or on a wrong type.
 */
package app.codec;

import androidx.media3.common.util.ListenerSet;

public final class ExtraDataFormatter implements ListenerSet.Event {

  public static String startsWithSeventeenDigits(long input, String prefix) {
    return new StringBuilder(prefix).append(input).toString();
  }

  @Override
  public void invoke(Object output) {
    ((androidx.media3.exoplayer.analytics.AnalyticsListener) output).getClass();
  }
}
