/*
 * Asks MediaCodecUtil.getDecoderInfos for the decoder infos of a MIME type, passing both flags through. It keeps, in
 * their original order, only the entries whose hardwareAccelerated field is true. A DecoderQueryException from the lookup
 * propagates to the caller, and an empty lookup gives an empty list.
 */
package app.chat.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SupportedDecoderFilter implements androidx.media3.exoplayer.mediacodec.MediaCodecSelector {
    @Override
    public final List getDecoderInfos(String mimeType, boolean primaryFlag, boolean secondaryFlag) throws androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        List<androidx.media3.exoplayer.mediacodec.MediaCodecInfo> infoList = androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getDecoderInfos(mimeType, primaryFlag, secondaryFlag);
        Intrinsics.checkNotNullExpressionValue(infoList, "getDecoderInfos(...)");

        Iterable iterable = (Iterable) infoList;
        ArrayList filtered = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) element).hardwareAccelerated) {
                filtered.add(element);
            }
        }
        return filtered;
    }
}
