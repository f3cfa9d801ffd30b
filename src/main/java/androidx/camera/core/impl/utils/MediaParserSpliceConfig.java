/*
 * Sets MediaParser's transport stream parameter that decides whether the splice info stream is
 * ignored, using the given Boolean.
 */
package androidx.camera.core.impl.utils;

import android.media.MediaParser;

public final class MediaParserSpliceConfig {
    public static void setIgnoreSpliceInfoStream(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", bool);
    }
}
