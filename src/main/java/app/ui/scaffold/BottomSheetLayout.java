/*
 * Runs as the measure step of a SubcomposeLayout scope, turning the constraints into a sheet frame
 * and measured slots. The bottom slot is subcomposed once to learn its height, and that height
 * shapes a frame built from the maximum size, the gaps and sheetMaxFraction used as a
 * width-to-height ratio. The bottom slot is then subcomposed again with that frame, and the top
 * slot at the frame width. A target frame from ScaleSlideKt.computeScaleSlideLayout is combined
 * with the frame by topInset to size the mask and a scale. Everything goes to
 * ScaffoldContentLayout at the full maximum size.
 */
package app.ui.scaffold;

import app.ui.compose.LayoutFrameSpec;
import app.ui.compose.LayoutMathKt;

import l3.c1_2;
import l3.o1_2;

public final class BottomSheetLayout implements kotlin.jvm.functions.Function2 {
    public final float topInset;
    public final float bottomInset;
    public final float sheetMaxFraction;
    public final float peekHeight;
    public final float sheetTopGap;
    public final float sheetBottomGap;
    public final kotlin.jvm.functions.Function3 bottomBarContent;
    public final kotlin.jvm.functions.Function2 topBarContent;
    public final float sheetCorner;
    public final kotlin.jvm.functions.Function2 fabContent;
    public final k2.f_2 scaleSlideContent;

    public BottomSheetLayout(float topInset, float bottomInset, float sheetMaxFraction, float peekHeight,
            float sheetTopGap, float sheetBottomGap, kotlin.jvm.functions.Function3 bottomBarContent, kotlin.jvm.functions.Function2 topBarContent,
            float sheetCorner, kotlin.jvm.functions.Function2 fabContent, k2.f_2 scaleSlideContent) {
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.sheetMaxFraction = sheetMaxFraction;
        this.peekHeight = peekHeight;
        this.sheetTopGap = sheetTopGap;
        this.sheetBottomGap = sheetBottomGap;
        this.bottomBarContent = bottomBarContent;
        this.topBarContent = topBarContent;
        this.sheetCorner = sheetCorner;
        this.fabContent = fabContent;
        this.scaleSlideContent = scaleSlideContent;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o1_2 subcomposeLayout = (o1_2) p0;
        k4.c_2 constraintsValue = (k4.c_2) p1;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subcomposeLayout, "$this$SubcomposeLayout");

        // topInset drives the step from frame to target frame below; bottomInset is only passed on
        // to ScaffoldContentLayout. Both go through clampToUnitInterval first.
        float topValue = LayoutMathKt.clampToUnitInterval(this.topInset);
        float bottomValue = LayoutMathKt.clampToUnitInterval(this.bottomInset);
        float fraction = this.sheetMaxFraction;
        // A sheetMaxFraction that isPositiveFinite rejects becomes 0, which later forces the
        // fallback frame with no ratio.
        if (!LayoutMathKt.isPositiveFinite(fraction)) {
            fraction = 0.0F;
        }
        // peekHeight serves as topGap: it is subtracted from maxHeight and added to every frame
        // top.
        float topGap = LayoutMathKt.finiteOrZero(this.peekHeight);
        float sheetGap = LayoutMathKt.finiteOrZero(this.sheetTopGap);
        float bottomGap = LayoutMathKt.finiteOrZero(this.sheetBottomGap);

        long c = constraintsValue.a;
        long unboundedWidth = k4.c_2.b(c, 0, 0, 0, 0, 10);

        kotlin.jvm.functions.Function3 bottomContent = this.bottomBarContent;
        c1_2 firstBottomPlaceable;

        // With no bottomBarContent, both bottom measurements are skipped, both bottom placeables
        // are null and firstBottomHeight is 0.
        if (bottomContent != null) {
            PaddedSurface bottomBarSlot = new PaddedSurface(bottomContent);
            // This first pass, keyed first_bottom_content, runs before any frame exists, so
            // PaddedSurface hands the slot zero padding; its b value is then subtracted from the
            // sheet's height.
            l3.g0_2 bodyMeasurable = kotlin.collections.CollectionsKt.firstOrNull(
                    subcomposeLayout.U(
                            "first_bottom_content",
                            new k2.f_2(
                                    -1888593420,
                                    true,
                                    bottomBarSlot)));

            if (bodyMeasurable != null) {
                firstBottomPlaceable = bodyMeasurable.R(
                        k4.c_2.b(unboundedWidth, k4.c_2.i(c), k4.c_2.i(c), 0, 0, 12));
            } else {
                firstBottomPlaceable = null;
            }

        } else {
            firstBottomPlaceable = null;
        }

        float firstBottomHeight = firstBottomPlaceable != null ? firstBottomPlaceable.b : 0.0F;

        float maxWidth = k4.c_2.i(c);
        float maxHeight = k4.c_2.h(c);
        float scale = 1.0F;

        LayoutFrameSpec frame;
        // A NaN or infinite maxWidth, maxHeight or topGap fails these tests, since Math.abs of NaN
        // compares false and infinity exceeds Float.MAX_VALUE. The else branch then builds a frame
        // of zero height.
        if (Math.abs(maxWidth) <= Float.MAX_VALUE && Math.abs(maxHeight) <= Float.MAX_VALUE && Math.abs(topGap) <= Float.MAX_VALUE) {

            float availableSheetHeight =
                    LayoutMathKt.coerceInBoundsOrDefault(3, maxHeight - topGap, 0.0F, 0.0F);

            // The sheet's height budget is what remains after topGap, sheetGap and the first
            // bottom slot's height.
            float visibleSheetHeight =
                    LayoutMathKt.coerceInBoundsOrDefault(3, availableSheetHeight - sheetGap - firstBottomHeight, 0.0F, 0.0F);

            // Without a positive ratio, width or height, the frame spans maxWidth at
            // visibleSheetHeight, starts at topGap plus sheetGap, and has no left offset.
            if (fraction <= 0.0F || maxWidth <= 0.0F || visibleSheetHeight <= 0.0F) {
                float widthPx = LayoutMathKt.coerceInBoundsOrDefault(3, maxWidth, 0.0F, 0.0F);
                float heightPx = LayoutMathKt.coerceInBoundsOrDefault(3, visibleSheetHeight, 0.0F, 0.0F);
                float topPx = LayoutMathKt.finiteOrZero(topGap + sheetGap);

                frame = new LayoutFrameSpec(widthPx, heightPx, topPx, 0.0F);

            } else {
                float sheetWidth;

                float sheetHeight;
                // A fraction of 1 or more is fitted from the width. maxWidth 1080 with fraction
                // 1.5 gives a height of 720, kept if visibleSheetHeight allows it. With
                // visibleSheetHeight 600, the height becomes 600 and the width 600 * 1.5 = 900,
                // bounded against 0 and maxWidth.
                if (fraction >= 1.0F) {
                    sheetHeight = maxWidth / fraction;

                    if (sheetHeight <= visibleSheetHeight) {
                        sheetWidth = maxWidth;
                    } else {
                        sheetWidth =
                                LayoutMathKt.coerceInBoundsOrDefault(1, visibleSheetHeight * fraction, 0.0F, maxWidth);

                        sheetHeight = visibleSheetHeight;
                    }

                } else {
                    // A fraction below 1 is fitted from the height. visibleSheetHeight 1600 with
                    // fraction 0.75 gives a width of 1200. Since that exceeds maxWidth 1080, the
                    // width becomes 1080 and the height 1080 / 0.75 = 1440, bounded by
                    // visibleSheetHeight.
                    sheetWidth = visibleSheetHeight * fraction;

                    if (sheetWidth <= maxWidth) {
                        sheetHeight = visibleSheetHeight;
                    } else {
                        sheetHeight =
                                LayoutMathKt.coerceInBounds(maxWidth / fraction, 0.0F, visibleSheetHeight);

                        sheetWidth = maxWidth;
                    }
                }

                // Half of the space left over after the sheet, its gap and the first bottom slot
                // goes above them. Example: available 1800, sheetGap 24, height 1440 and bottom
                // height 120 give (1800 - 1584) / 2 = 108, and topGap is then added.
                float verticalOffset =
                        (availableSheetHeight - (sheetGap + sheetHeight + firstBottomHeight)) / 2.0F;

                float containerTop =
                        LayoutMathKt.coerceInBoundsOrDefault(3, verticalOffset, 0.0F, 0.0F) + topGap;

                float widthPx = LayoutMathKt.finiteOrZero(sheetWidth);
                float heightPx = LayoutMathKt.finiteOrZero(sheetHeight);
                float topPx = LayoutMathKt.finiteOrZero(containerTop + sheetGap);
                // Horizontal offset: maxWidth 1080 with sheetWidth 900 gives a leftPx of 90.
                float leftPx = LayoutMathKt.coerceInBoundsOrDefault(3, (maxWidth - sheetWidth) / 2.0F, 0.0F, 0.0F);

                frame = new LayoutFrameSpec(widthPx, heightPx, topPx, leftPx);
            }

        } else {
            frame = new LayoutFrameSpec(LayoutMathKt.finiteOrZero(maxWidth), 0.0F, LayoutMathKt.finiteOrZero(topGap), 0.0F);
        }

        c1_2 bottomPlaceable;
        if (bottomContent != null) {
            // The second bottom pass, keyed bottom_content, gets the finished frame through
            // PhotoDeleteSlot; its distinct key keeps it apart from the first pass of the same
            // content.
            PhotoDeleteSlot bottomContentSlot =
                    new PhotoDeleteSlot(bottomContent, frame, 0);

            l3.g0_2 bodyMeasurable2 = kotlin.collections.CollectionsKt.firstOrNull(
                    subcomposeLayout.U(
                            "bottom_content",
                            new k2.f_2(
                                    -917004630,
                                    true,
                                    bottomContentSlot)));

            if (bodyMeasurable2 != null) {
                bottomPlaceable = bodyMeasurable2.R(
                        k4.c_2.b(unboundedWidth, k4.c_2.i(c), k4.c_2.i(c), 0, 0, 12));

            } else {
                bottomPlaceable = null;
            }

        } else {
            bottomPlaceable = null;
        }

        float frameWidth = frame.widthPx;
        // The top slot is measured with the rounded frame width passed twice.
        int roundToInt = LayoutMathKt.roundToInt(frameWidth);

        kotlin.jvm.functions.Function2 topContent = this.topBarContent;
        c1_2 topPlaceable;
        if (topContent != null) {
            LogoResultBody topBarSlot = new LogoResultBody(topContent);

            topPlaceable = kotlin.collections.CollectionsKt
                    .first(
                            subcomposeLayout.U(
                                    "top_content",
                                    new k2.f_2(
                                            -271400936,
                                            true,
                                            topBarSlot)))
                    .R(
                            k4.c_2.b(unboundedWidth, roundToInt, roundToInt, 0, 0, 12));

        } else {
            topPlaceable = null;
        }

        float targetMaxWidth = k4.c_2.i(c);
        float cornerPx = LayoutMathKt.finiteOrZero(this.sheetCorner);

        // sheetBottomGap matters only here, inside the SheetLayoutPxConfig along with the max
        // width, the corner, topGap and three zeros.
        LayoutFrameSpec targetFrame = ScaleSlideKt.computeScaleSlideLayout(fraction, frameWidth,
                new SheetLayoutPxConfig(targetMaxWidth, cornerPx, topGap, bottomGap, 0.0F, 0.0F, 0.0F));

        float animationValue = LayoutMathKt.clampToUnitInterval(topValue);

        // Each side of the animated frame comes from fu.s2_2.d, given the frame value, the target
        // value and the clamped topInset, and then passes through finiteOrZero.
        float animatedWidthPx =
                LayoutMathKt.finiteOrZero(fu.s2_2.d(frameWidth, targetFrame.widthPx, animationValue));

        float targetHeight = targetFrame.heightPx;
        float frameHeight = frame.heightPx;
        float animatedHeightPx =
                LayoutMathKt.finiteOrZero(fu.s2_2.d(frameHeight, targetHeight, animationValue));

        float targetTop = targetFrame.topPx;
        float frameTop = frame.topPx;
        float animatedTopPx =
                LayoutMathKt.finiteOrZero(fu.s2_2.d(frameTop, targetTop, animationValue));

        float targetLeft = targetFrame.leftPx;
        float frameLeft = frame.leftPx;
        float animatedLeftPx =
                LayoutMathKt.finiteOrZero(fu.s2_2.d(frameLeft, targetLeft, animationValue));

        LayoutFrameSpec animatedFrame =
                new LayoutFrameSpec(animatedWidthPx, animatedHeightPx, animatedTopPx, animatedLeftPx);

        // Both y values come from the unanimated frame: the first bottom slot's sits sheetGap
        // above the frame's top, and the bottom slot's at the frame's lower edge.
        float firstBottomY = frameTop - sheetGap;
        float bottomY = frameTop + frameHeight;

        // maskWidth only feeds the scale below; the mask itself is measured with the rounded frame
        // width, maxWidth and the rounded maskHeight passed twice.
        float maskWidth = LayoutMathKt.coerceInBoundsOrDefault(1, animatedWidthPx, 0.0F, k4.c_2.i(c));
        float maskHeight = LayoutMathKt.coerceInBoundsOrDefault(1, animatedHeightPx, 0.0F, k4.c_2.h(c));
        int dimension = LayoutMathKt.roundToInt(maskHeight);

        kotlin.jvm.functions.Function2 maskContent = this.fabContent;
        l3.g0_2 maskMeasurable;
        c1_2 clipPlaceable;
        if (maskContent != null
                && (maskMeasurable = (l3.g0_2) kotlin.collections.CollectionsKt.firstOrNull(subcomposeLayout.U("scale_slide_content_mask", maskContent))) != null) {
            clipPlaceable = maskMeasurable.R(
                    k4.c_2.a(LayoutMathKt.roundToInt(frameWidth), k4.c_2.i(c), dimension, dimension));

        } else {
            clipPlaceable = null;
        }

        float placeableWidthPx =
                LayoutMathKt.coerceInBoundsOrDefault(1, frameWidth, 0.0F, k4.c_2.i(c));

        float placeableHeightPx =
                LayoutMathKt.coerceInBoundsOrDefault(1, frameHeight, 0.0F, k4.c_2.h(c));

        float contentTopPx = LayoutMathKt.finiteOrZero(frameTop);

        float contentLeftPx = LayoutMathKt.finiteOrZero(frameLeft);

        LayoutFrameSpec contentFrame =
                new LayoutFrameSpec(placeableWidthPx, placeableHeightPx, contentTopPx, contentLeftPx);

        int contentWidth = LayoutMathKt.roundToInt(placeableWidthPx);
        int contentHeight = LayoutMathKt.roundToInt(placeableHeightPx);

        // Scale of the animated mask relative to the content, by width or else by height.
        if (placeableWidthPx > 0.0F) {
            // Example: a maskWidth of 540 over a width of 1080 gives 0.5. A width of 0 with height
            // 800 and maskHeight 400 also gives 0.5. A ratio that isPositiveFinite rejects leaves
            // the scale at 1.
            float ratio = maskWidth / placeableWidthPx;
            if (LayoutMathKt.isPositiveFinite(ratio)) {
                scale = ratio;
            }
        } else if (placeableHeightPx > 0.0F) {
            float ratio = maskHeight / placeableHeightPx;
            if (LayoutMathKt.isPositiveFinite(ratio)) {
                scale = ratio;
            }
        }

        l3.g0_2 contentMeasurable =
                kotlin.collections.CollectionsKt.firstOrNull(
                        subcomposeLayout.U(
                                "scale_slide_content",
                                scaleSlideContent));

        c1_2 contentPlaceable;
        if (contentMeasurable != null) {
            // The content is measured at the rounded size of the unanimated frame, each value
            // passed twice; the animation reaches it only through animatedFrame and scale.
            contentPlaceable =
                    contentMeasurable.R(
                            k4.c_2.a(contentWidth, contentWidth, contentHeight, contentHeight));

        } else {
            contentPlaceable = null;
        }

        int layoutWidth = k4.c_2.i(c);
        int layoutHeight = k4.c_2.h(c);

        ScaffoldContentLayout content = new ScaffoldContentLayout(
                topPlaceable,
                frame,
                firstBottomY,
                bottomPlaceable,
                bottomY,
                clipPlaceable,
                animatedFrame,
                contentPlaceable,
                contentFrame,
                bottomValue,
                scale);

        // The layout always takes the full maximum constraint size, regardless of the frame's
        // size.
        return subcomposeLayout.j1(layoutWidth, layoutHeight, kotlin.collections.MapsKt.emptyMap(), content);
    }

}
