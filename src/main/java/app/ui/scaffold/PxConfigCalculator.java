/*
 * Turns a SheetLayoutPxConfig and the owner's container height, extra peek height and requested
 * peek height into SheetAnimationMetrics. It first derives maxOffset from either the frame
 * returned by ScaleSlideKt.contentFrame or half the available height. It then resolves the peek
 * height from the request and maxOffset. Finally, it computes where threshold lies between the
 * collapsed and expanded offsets as a progress. SheetStateCalculator reads the resolved peek
 * height and expandProgress from the metrics.
 */
package app.ui.scaffold;

import kotlin.jvm.functions.Function0;

import app.ui.compose.LayoutFrameSpec;
import app.ui.compose.LayoutMathKt;

import kotlin.jvm.internal.Intrinsics;

public final class PxConfigCalculator implements Function0 {
    public final SheetAnimationState owner;
    public final SheetLayoutPxConfig pxConfig;
    public final float targetOffset;
    public final float threshold;

    public PxConfigCalculator(SheetAnimationState owner, float targetOffset, float threshold, SheetLayoutPxConfig pxConfig) {
        this.owner = owner;
        this.targetOffset = targetOffset;
        this.threshold = threshold;
        this.pxConfig = pxConfig;
    }

    @Override
    public final Object invoke() {
        SheetAnimationState owner = this.owner;
        float containerHeight = owner.containerHeight.f();
        float extraPeekHeight = owner.extraPeekHeight.f();
        float requestedPeekHeight = owner.requestedPeekHeight.f();
        SheetLayoutPxConfig config = this.pxConfig;
        Intrinsics.checkNotNullParameter(config, "pxConfig");
        float peekHeight = config.peekHeightPx;
        float progress = 0.0F;
        // The owner's extra peek height is added to the config's peek height, and peekHeight is
        // also passed to clampPx as a bound.
        float availableHeight = LayoutMathKt.clampPx(2, extraPeekHeight + peekHeight, peekHeight, 0.0F);
        float maxWidth = config.landscapeMaxWidthPx;
        float bottomPadding = config.scaleSlideContentBottomPaddingPx;
        float peekWithoutPadding = peekHeight - bottomPadding;
        // maxOffset starts from the peek height minus the bottom padding, and keeps that value
        // when the available height or the max width is non-finite or the available height is not
        // positive.
        float maxOffset = LayoutMathKt.clampPx(3, peekWithoutPadding, 0.0F, 0.0F);
        if (Math.abs(availableHeight) <= Float.MAX_VALUE && Math.abs(maxWidth) <= Float.MAX_VALUE && !(availableHeight <= 0.0F)) {
            float width = LayoutMathKt.clampPx(3, maxWidth, 0.0F, 0.0F);
            float targetOffset = this.targetOffset;
            // A positive finite targetOffset and a positive width use the content frame: available
            // 900, frame top 100, height 400, handle 20 and padding 30 give 350 before clampPx.
            // Otherwise, half the available height minus the padding gives 420.
            if (Math.abs(targetOffset) <= Float.MAX_VALUE && !(targetOffset <= 0.0F) && !(width <= 0.0F)) {
                LayoutFrameSpec frame = ScaleSlideKt.contentFrame(targetOffset, width, config);
                maxOffset = LayoutMathKt.clampPx(2, availableHeight - (frame.topPx + frame.heightPx) - config.sheetDragHandleHeightPx - bottomPadding, maxOffset, 0.0F);
            } else {
                maxOffset = LayoutMathKt.clampPx(2, availableHeight * 0.5F - bottomPadding, maxOffset, 0.0F);
            }
        }
        // a requested peek height is only used when it is positive and within the maximum
        float resolvedPeekHeight = LayoutMathKt.clampPx(2, LayoutMathKt.clampPx(2, !(requestedPeekHeight > 0.0F) || requestedPeekHeight > maxOffset ? maxOffset : requestedPeekHeight, LayoutMathKt.clampPx(3, peekWithoutPadding, 0.0F, 0.0F), 0.0F) + bottomPadding, peekHeight,
                0.0F);
        // The progress stage needs finite values, a positive container height and a resolved peek
        // height above peekHeight; otherwise progress stays 0.
        if (Math.abs(containerHeight) <= Float.MAX_VALUE && Math.abs(resolvedPeekHeight) <= Float.MAX_VALUE && Math.abs(peekHeight) <= Float.MAX_VALUE) {
            float threshold = this.threshold;
            if (Math.abs(threshold) <= Float.MAX_VALUE && !(containerHeight <= 0.0F) && !(resolvedPeekHeight <= peekHeight)) {
                float collapsedOffset = LayoutMathKt.clampPx(3, containerHeight - peekHeight, 0.0F, 0.0F);
                float range = collapsedOffset - LayoutMathKt.clampPx(3, containerHeight - resolvedPeekHeight, 0.0F, 0.0F);
                if (!(range <= 0.0F)) {
                    // Example: container 1000, peek 200, resolved peek 600 and threshold 700 give
                    // offsets 800 and 400 before clampPx, so (800 - 700) / 400 = 0.25 reaches
                    // clampFraction if clampPx leaves those offsets unchanged.
                    progress = LayoutMathKt.clampFraction((collapsedOffset - threshold) / range);
                }
            }
        }
        return new SheetAnimationMetrics(maxOffset, progress, resolvedPeekHeight);
    }
}
