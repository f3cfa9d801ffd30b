/*
 * Measures and places three subcomposed slots, a warning tip, a video header and a feature row,
 * inside the incoming constraints. The warning and feature row are measured first. The video then
 * gets the height left over, sized by the aspect ratio in portrait or filling the width otherwise.
 * The column of warning, gap and video is centred vertically and the video horizontally, and the
 * feature row is right-aligned to the video's right edge. A VideoLayoutPlacement does the actual
 * placing.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.VideoResultActivity;

import video.VideoPlayerController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoLayoutMeasure implements Function2 {
    public final boolean portrait;
    public final float aspectRatio;
    public final VideoPlayerController playerState;
    public final Boolean autoPlay;
    public final boolean muted;
    public final Function0 onClickFeature;
    public final Function0 onRetry;
    public final Function0 onVideoTap;
    public final String videoPath;

    public VideoLayoutMeasure(boolean portrait, float aspectRatio, VideoPlayerController playerState, Boolean autoPlay, boolean muted, Function0 onClickFeature, Function0 onRetry, Function0 onVideoTap, String videoPath) {
        this.portrait = portrait;
        this.aspectRatio = aspectRatio;
        this.playerState = playerState;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.onClickFeature = onClickFeature;
        this.onRetry = onRetry;
        this.onVideoTap = onVideoTap;
        this.videoPath = videoPath;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l3.o1_2 SubcomposeLayout = (l3.o1_2) obj;
        k4.c_2 it = (k4.c_2) obj2;
        VideoResultActivity.Companion companion = VideoResultActivity.companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(SubcomposeLayout, "$this$SubcomposeLayout");
        // Warning and feature are measured with constraints derived from the incoming ones, so
        // their sizes are known before the video's space is worked out.
        long looseConstraints = k4.c_2.b(it.a, 0, 0, 0, 0, 10);
        ResultContentComposable featureContent = new ResultContentComposable(this.portrait, this.playerState, this.autoPlay, this.muted, this.onClickFeature, this.onRetry, this.onVideoTap);
        l3.c1_2 featurePlaceable = kotlin.collections.CollectionsKt.first(SubcomposeLayout.U("feature", new k2.f_2(-294588636, true, featureContent))).R(looseConstraints);
        ResultWarningTipComposable warningContent = new ResultWarningTipComposable(this.portrait);
        l3.c1_2 warningPlaceable = kotlin.collections.CollectionsKt.first(SubcomposeLayout.U("warning", new k2.f_2(-1740678082, true, warningContent))).R(looseConstraints);
        int iO0 = SubcomposeLayout.o0(10);
        long j = it.a;
        // Height left for the video after the warning, the gap and the feature row.
        int iCoerceAtLeast = k4.c_2.h(j) - warningPlaceable.b - iO0 - featurePlaceable.b;
        // Clamped at 0; for example a height of 1000 with a warning of 100, a gap of 30 and a
        // feature row of 200 leaves 670.
        if (iCoerceAtLeast < 0) {
            iCoerceAtLeast = 0;
        }
        int iI;
        int i;
        // In portrait with a ratio of at least 1, the video takes the full width and its height is
        // width over ratio, shrunk to the available height if it is taller. For example, width 720
        // at ratio 1.78 gives 404 high. With a ratio below 1 it takes the available height and
        // width is height times ratio, shrunk to the full width if wider. For example, 670 at
        // 0.5625 gives 376 wide.
        if (this.portrait) {
            float f = this.aspectRatio;
            if (f >= 1.0f) {
                iI = k4.c_2.i(j);
                i = (int) (iI / f);
                if (i > iCoerceAtLeast) {
                    iI = (int) (iCoerceAtLeast * f);
                    i = iCoerceAtLeast;
                }
            } else {
                iI = (int) (iCoerceAtLeast * f);
                if (iI > k4.c_2.i(j)) {
                    iI = k4.c_2.i(j);
                    i = (int) (iI / f);
                } else {
                    i = iCoerceAtLeast;
                }
            }
        } else {
            // Outside portrait the video takes the whole width and the whole remaining height,
            // ignoring the aspect ratio.
            iI = k4.c_2.i(j);
            i = iCoerceAtLeast;
        }
        // Width is clamped to the layout width and height to the remaining height, so neither can
        // go negative or overflow the space.
        int iCoerceIn = kotlin.ranges.RangesKt.coerceIn(iI, 0, k4.c_2.i(j));
        int iCoerceIn2 = kotlin.ranges.RangesKt.coerceIn(i, 0, iCoerceAtLeast);
        ResultHeaderComposable videoContent = new ResultHeaderComposable(this.playerState, this.videoPath);
        // Minimum and maximum are set equal, so the video is measured at exactly the computed
        // size.
        l3.c1_2 videoPlaceable = kotlin.collections.CollectionsKt.first(SubcomposeLayout.U("video", new k2.f_2(-1350751169, true, videoContent))).R(k4.d_2.a(iCoerceIn, iCoerceIn, iCoerceIn2, iCoerceIn2));
        int iH2 = warningPlaceable.b + iO0 + videoPlaceable.b;
        // The top offset is half the space left after warning, gap and video, clamped at 0. For
        // example, (1000 - (100 + 30 + 670)) / 2 gives 100.
        int iH3 = (k4.c_2.h(j) - iH2) / 2;
        if (iH3 < 0) {
            iH3 = 0;
        }
        int iI5 = k4.c_2.i(j);
        int videoWidth = videoPlaceable.a_5;
        // The video is centred horizontally, e.g. (720 - 376) / 2 gives 172.
        int iI3 = (iI5 - videoWidth) / 2;
        if (iI3 < 0) {
            iI3 = 0;
        }
        // The feature row starts where its right edge meets the video's right edge, clamped at 0.
        // For example, 376 + 172 - 300 gives 248.
        int iA = videoWidth + iI3 - featurePlaceable.a_5;
        int iI4 = iA < 0 ? 0 : iA;
        // The video sits below the warning, the centring offset and the gap.
        int i8 = warningPlaceable.b + iH3 + iO0;
        int layoutWidth = k4.c_2.i(j);
        int layoutHeight = k4.c_2.h(j);
        VideoLayoutPlacement placement = new VideoLayoutPlacement(warningPlaceable, iH3, videoPlaceable, iI3, i8, featurePlaceable, iI4);
        return SubcomposeLayout.j1(layoutWidth, layoutHeight, kotlin.collections.MapsKt.emptyMap(), placement);
    }
}
