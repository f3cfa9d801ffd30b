/*
 * Chooses and drives the extractor for a progressive stream. Each sniff wraps the data source in a
 * new i_2 reader, but an extractor is chosen only once. A single candidate is taken without being
 * tested; otherwise candidates are tried in order until one's d accepts the reader, and the chosen
 * one receives the output via f. getPosition reports the current reader's d field, or -1 before
 * the first sniff.
 */
package app.media2;

import android.net.Uri;

import fu.l2_2;

import java.io.EOFException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import l7.i_2;

public final class ProgressiveExtractorHolder implements ProgressiveMediaExtractor {
  public final l7.t_2 extractorsFactory;
  public l7.p_2 mediaExtractor;
  public i_2 inputReader;

  public ProgressiveExtractorHolder(l7.t_2 extractorsFactory) {
    this.extractorsFactory = extractorsFactory;
  }

  public final long getPosition() {
    i_2 reader = inputReader;
    if (reader != null) {
      return reader.d;
    }
    return -1L;
  }

  public final void sniff(
      v6.g_2 dataSource,
      Uri uri,
      Map headers,
      long position,
      long length,
      AnalyticsHelper output
  ) throws IOException {
    i_2 reader = new i_2(dataSource, position, length);
    // The reader is replaced on every call, even once an extractor is chosen, so getPosition
    // follows the newest input.
    this.inputReader = reader;
    // After the first successful sniff, later calls skip both selection and the f(output) call at
    // the end.
    if (this.mediaExtractor != null) {
      return;
    }
    l7.p_2[] extractors = extractorsFactory.a(uri, headers);
    int count = extractors.length;
    pi.u_2.b_2 ignored = pi.u_2.b;
    l2_2.e(count, "expectedSize");
    pi.u_2.a_2 sniffFailures = new pi.u_2.a_2<>(count);
    // A lone candidate is used without calling d, so a mismatch is not detected here.
    if (extractors.length == 1) {
      this.mediaExtractor = extractors[0];
    } else {
      for (l7.p_2 extractor : extractors) {
        try {
          if (extractor.d(reader)) {
            this.mediaExtractor = extractor;
            break;
          }
          sniffFailures.e(extractor.j());
        } catch (EOFException e) {
          // Running out of input while sniffing means this extractor does not match.
        } finally {
          // The condition handed to ye.b_2.h requires that a declining extractor left reader.d at
          // the start position. This block also runs after a match, before the break.
          ye.b_2.h(this.mediaExtractor != null || reader.d == position);
          // Zeroed after every attempt, so each candidate starts from the same reader state.
          reader.f = 0;
        }
      }

      // When no candidate matched, the message lists each extractor's simple class name, e.g.
      // "None of the available extractors (FooExtractor, BarExtractor) could read the stream.",
      // and f7.w0_2 is thrown.
      if (this.mediaExtractor == null) {
        StringBuilder builder = new StringBuilder("None of the available extractors (");
        oi.h_2 joiner = new oi.h_2(", ");
        pi.j0_2 extractorList = pi.u_2.n(extractors);
        ClassNameMapper transform = new ClassNameMapper();
        Iterator iterator = (Objects.nonNull(extractorList)
            ? new pi.a0_2.c_2<>(extractorList, transform)
            : new pi.a0_2.d_2<>(extractorList, transform)).iterator();
        StringBuilder names = new StringBuilder();
        joiner.a(names, iterator);
        String message = builder.append(names.toString()).append(") could read the stream.").toString();
        uri.getClass();
        pi.j0_2 failures = sniffFailures.g();
        f7.w0_2 exception = new f7.w0_2(message, null, false, 1);
        pi.u_2.m(failures);
        throw exception;
      }
    }

    // Reached only on the call that first chooses an extractor.
    this.mediaExtractor.f(output);
  }
}
