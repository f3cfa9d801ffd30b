/*
 * Static helpers that concatenate two strings, pass five ints to d0_2.a in argument order, and run
 * a buffer through a SubtitleParser with results gathered into a CuesWithTimingSubtitle. The callback invoke fails on null or on
 * a non-AnalyticsListener argument and otherwise does nothing.
 */
package app.codec;

import a2.d0_2;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.SubtitleParser;

import androidx.media3.common.util.ListenerSet;

public final class PayloadHelper implements ListenerSet.Event {

  @Override
  public void invoke(Object output) {
    ((androidx.media3.exoplayer.analytics.AnalyticsListener) output).getClass();
  }

  public static String concat(String left, String right) {
    return left + right;
  }

  public static void logValues(int first, int second, int third, int fourth, int fifth) {
    d0_2.a(first);
    d0_2.a(second);
    d0_2.a(third);
    d0_2.a(fourth);
    d0_2.a(fifth);
  }

  public static androidx.media3.extractor.text.CuesWithTimingSubtitle readBytesFully(
      SubtitleParser primary, byte[] buffer, int limit) {
    com.google.common.collect.ImmutableList.Builder collected = com.google.common.collect.ImmutableList.builder();
    Consumer collector = collected::add;
    // Passes buffer from offset 0 with length limit and option OutputOptions.allCues(). The collector wraps
    // collected, and collected.build() becomes the returned value.
    primary.parse(buffer, 0, limit, SubtitleParser.OutputOptions.allCues(), collector);
    return new androidx.media3.extractor.text.CuesWithTimingSubtitle(collected.build());
  }
}
