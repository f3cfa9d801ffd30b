/*
 * Thin static wrappers over MediaParser: one sets the transport stream mode parameter to hls, the
 * other runs one advance step reading from an InputReaderAdapterV30 and lets its IOException
 * propagate.
 */
package androidx.camera.core.impl.utils;

import android.media.MediaParser;

import com.google.android.exoplayer2.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;

public final class MediaParserHelper {
    public static void setHlsMode(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void advance(MediaParser mediaParser, InputReaderAdapterV30 inputReaderAdapterV30) throws IOException {
        mediaParser.advance(inputReaderAdapterV30);
    }
}
