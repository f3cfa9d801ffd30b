/*
 * Computes a ScaleSlideAnimationState from the owner's container height, recorded content
 * placement and content shift, together with the anchors and the metrics from PxConfigCalculator.
 * The first stage derives progress by interpolating minOffset between a limit and the expanded
 * offset. The limit is the lower of the content bottom and the collapsed offset. The second stage
 * uses that progress, the placement offset, the content shift and the velocity to derive a scale.
 * Any non-finite or non-positive input leaves the matching value at zero. The result always
 * carries the metrics' expandProgress and 1 minus the scale.
 */
package app.ui.scaffold;


import kotlin.jvm.functions.Function0;

import app.ui.compose.LayoutMathKt;

public final class SheetStateCalculator implements Function0 {
    public final SheetAnimationState owner;
    public final SheetAnimationAnchors anchors;
    public final SheetAnimationMetrics state;
    public final float minOffset;
    public final float velocity;

    public SheetStateCalculator(SheetAnimationState owner, SheetAnimationAnchors anchors, SheetAnimationMetrics state, float minOffset, float velocity) {
        this.owner = owner;
        this.anchors = anchors;
        this.state = state;
        this.minOffset = minOffset;
        this.velocity = velocity;
    }

    @Override
    public final Object invoke() {
        SheetAnimationState owner = this.owner;
        float containerHeight = owner.containerHeight.f();
        SheetAnimationAnchors anchors = this.anchors;
        float peekHeight = anchors.peekHeightPx;
        SheetAnimationMetrics metrics = this.state;
        float resolvedPeekHeight = metrics.getExpandedSheetHeightPx();
        androidx.compose.runtime.MutableState placementState = owner.contentPlacement;
        // Both values come from the same state, which SizeUpdateOrDispatch writes only while
        // expandProgress is at most zero.
        float contentTop = ((ContentPlacement) placementState.getValue()).offsetInRoot;
        float contentHeight = ((ContentPlacement) placementState.getValue()).height;
        float absHeight = Math.abs(containerHeight);
        float scale = 0.0F;
        float progress;
        // every value must be finite and positive, otherwise the progress stays at zero
        if (absHeight <= Float.MAX_VALUE && Math.abs(peekHeight) <= Float.MAX_VALUE && Math.abs(resolvedPeekHeight) <= Float.MAX_VALUE) {
            float minOffset = this.minOffset;
            if (Math.abs(minOffset) <= Float.MAX_VALUE && Math.abs(contentTop) <= Float.MAX_VALUE && Math.abs(contentHeight) <= Float.MAX_VALUE
                    && !(containerHeight <= 0.0F) && !(peekHeight <= 0.0F) && !(resolvedPeekHeight <= peekHeight) && !(contentTop <= 0.0F) && !(contentHeight <= 0.0F)) {
                // For a container of 1000, a peek of 200 and a resolved peek of 600, the values
                // passed to clampPx are 800 and 400.
                float collapsedOffset = LayoutMathKt.clampPx(3, containerHeight - peekHeight, 0.0F, 0.0F);
                float expandedOffset = LayoutMathKt.clampPx(3, containerHeight - resolvedPeekHeight, 0.0F, 0.0F);
                // Progress is computed only when the collapsed offset is greater than the expanded
                // one; equal or reversed offsets leave it at zero.
                if (!(collapsedOffset <= expandedOffset)) {
                    float contentBottom = LayoutMathKt.roundPx(contentTop + contentHeight);
                    // Content whose rounded bottom is not greater than the expanded offset leaves
                    // progress at zero.
                    if (!(contentBottom <= expandedOffset)) {
                        float limit = LayoutMathKt.roundPx(Math.min(contentBottom, collapsedOffset));
                        // A minOffset at or past the limit gives zero; otherwise interpolate
                        // receives limit, expandedOffset and minOffset, in that order.
                        if (!(minOffset >= limit)) {
                            progress = LayoutMathKt.interpolate(limit, expandedOffset, minOffset);
                        } else {
                            progress = 0.0F;
                        }
                    } else {
                        progress = 0.0F;
                    }
                } else {
                    progress = 0.0F;
                }
            } else {
                progress = 0.0F;
            }
        } else {
            progress = 0.0F;
        }
        float placementOffset = ((ContentPlacement) placementState.getValue()).offsetInParent;
        float contentShift = owner.contentShift.f();
        float scaleSlide = owner.getScaleSlideAnimatable().getFloatValue();
        float extraOffset = anchors.extraOffsetPx;
        float velocity = this.velocity;
        // This stage needs a positive finite velocity, placement offset and content shift, plus
        // finite progress, scale slide and extra offset; otherwise scale stays 0 and the last
        // field is 1.
        if (Math.abs(velocity) <= Float.MAX_VALUE && !(velocity <= 0.0F) && Math.abs(placementOffset) <= Float.MAX_VALUE
                && Math.abs(contentShift) <= Float.MAX_VALUE && Math.abs(progress) <= Float.MAX_VALUE && Math.abs(scaleSlide) <= Float.MAX_VALUE
                && Math.abs(extraOffset) <= Float.MAX_VALUE && !(placementOffset <= 0.0F) && !(contentShift <= 0.0F)) {
            // A velocity of 1 or more spans to scaleSlide plus extraOffset, and a lower velocity
            // spans to 10, each measured from placementOffset; for example, a velocity of 2,
            // scaleSlide 300, extraOffset 20 and placementOffset 100 give roundPx(320) minus 100.
            float span = LayoutMathKt.roundPx(velocity >= 1.0F ? scaleSlide + extraOffset : 10.0F) - placementOffset;
            // The progress goes through clampFraction, multiplies the span and is shifted by
            // placementOffset, so a clampFraction result of 0 makes target equal to
            // placementOffset.
            float target = LayoutMathKt.clampFraction(progress) * span + placementOffset;
            // interpolate receives placementOffset, the rounded placementOffset minus
            // contentShift, and target, in that order.
            scale = LayoutMathKt.interpolate(placementOffset, LayoutMathKt.roundPx(placementOffset - contentShift), target);
        }
        return new ScaleSlideAnimationState(metrics.getSheetExpandProgress(), progress, scale, 1.0F - scale);
    }
}
