/*
 * Chooses and drives the extractor for a progressive stream. Each sniff wraps the data source in a
 * new DefaultExtractorInput reader, but an extractor is chosen only once. A single candidate is taken without being
 * tested; otherwise candidates are tried in order until one's sniff accepts the reader, and the chosen
 * one receives the output via init. getPosition reports the current reader's getPosition(), or -1 before
 * the first sniff.
 */
package app.media2;

import android.net.Uri;


import java.io.EOFException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import androidx.media3.extractor.DefaultExtractorInput;

public final class ProgressiveExtractorHolder implements ProgressiveMediaExtractor {
  public final androidx.media3.extractor.ExtractorsFactory extractorsFactory;
  public androidx.media3.extractor.Extractor mediaExtractor;
  public DefaultExtractorInput inputReader;

  public ProgressiveExtractorHolder(androidx.media3.extractor.ExtractorsFactory extractorsFactory) {
    this.extractorsFactory = extractorsFactory;
  }

  public final long getPosition() {
    DefaultExtractorInput reader = inputReader;
    if (reader != null) {
      return reader.getPosition();
    }
    return -1L;
  }

  public final void sniff(
      androidx.media3.common.DataReader dataSource,
      Uri uri,
      Map headers,
      long position,
      long length,
      AnalyticsHelper output
  ) throws IOException {
    DefaultExtractorInput reader = new DefaultExtractorInput(dataSource, position, length);
    // The reader is replaced on every call, even once an extractor is chosen, so getPosition
    // follows the newest input.
    this.inputReader = reader;
    // After the first successful sniff, later calls skip both selection and the init(output) call at
    // the end.
    if (this.mediaExtractor != null) {
      return;
    }
    androidx.media3.extractor.Extractor[] extractors = extractorsFactory.createExtractors(uri, headers);
    int count = extractors.length;
    com.google.common.collect.ImmutableList.Builder sniffFailures = com.google.common.collect.ImmutableList.builderWithExpectedSize(count);
    // A lone candidate is used without calling sniff, so a mismatch is not detected here.
    if (extractors.length == 1) {
      this.mediaExtractor = extractors[0];
    } else {
      for (androidx.media3.extractor.Extractor extractor : extractors) {
        try {
          if (extractor.sniff(reader)) {
            this.mediaExtractor = extractor;
            break;
          }
          sniffFailures.addAll(extractor.getSniffFailureDetails());
        } catch (EOFException e) {
          // Running out of input while sniffing means this extractor does not match.
        } finally {
          // The condition handed to Assertions.checkState requires that a declining extractor left reader.getPosition() at
          // the start position. This block also runs after a match, before the break.
          androidx.media3.common.util.Assertions.checkState(this.mediaExtractor != null || reader.getPosition() == position);
          // Zeroed after every attempt, so each candidate starts from the same reader state.
          reader.resetPeekPosition();
        }
      }

      // When no candidate matched, the message lists each extractor's simple class name, e.g.
      // "None of the available extractors (FooExtractor, BarExtractor) could read the stream.",
      // and UnrecognizedInputFormatException is thrown.
      if (this.mediaExtractor == null) {
        StringBuilder builder = new StringBuilder("None of the available extractors (");
        com.google.common.base.Joiner joiner = com.google.common.base.Joiner.on(", ");
        com.google.common.collect.ImmutableList extractorList = com.google.common.collect.ImmutableList.copyOf(extractors);
        ClassNameMapper transform = new ClassNameMapper();
        Iterator iterator = (Objects.nonNull(extractorList)
            ? com.google.common.collect.Lists.transform(extractorList, transform)
            : com.google.common.collect.Lists.transform(extractorList, transform)).iterator();
        StringBuilder names = new StringBuilder();
        joiner.appendTo(names, iterator);
        String message = builder.append(names.toString()).append(") could read the stream.").toString();
        uri.getClass();
        com.google.common.collect.ImmutableList failures = sniffFailures.build();
        androidx.media3.exoplayer.source.UnrecognizedInputFormatException exception = new androidx.media3.exoplayer.source.UnrecognizedInputFormatException(message, uri, failures);
        com.google.common.collect.ImmutableList.copyOf(failures);
        throw exception;
      }
    }

    // Reached only on the call that first chooses an extractor.
    this.mediaExtractor.init(output);
  }
}
