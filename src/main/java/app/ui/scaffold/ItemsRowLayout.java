/*
 * Places up to four measured items inside a layout scope and skips any that are null. The start
 * and top items are placed through c1_2.a_2.j together with a layer block built from the spacing
 * values. The center and end items are placed through c1_2.a_2.d at x 0. Every float offset is
 * turned into whole pixels with LayoutMathKt.toIntPx before placement.
 */
package app.ui.scaffold;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import app.ui.compose.LayoutFrameSpec;
import app.ui.compose.LayoutMathKt;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsRowLayout implements Function1 {
    public final androidx.compose.ui.layout.Placeable centerItem;
    public final float centerSpacing;
    public final float bottomSpacing;
    public final androidx.compose.ui.layout.Placeable endItem;
    public final LayoutFrameSpec endPadding;
    public final androidx.compose.ui.layout.Placeable startItem;
    public final LayoutFrameSpec startPadding;
    public final float startSpacing;
    public final androidx.compose.ui.layout.Placeable topItem;
    public final float topSpacing;
    public final LayoutFrameSpec topPadding;

    public ItemsRowLayout(androidx.compose.ui.layout.Placeable startItem, LayoutFrameSpec startPadding, float startSpacing, androidx.compose.ui.layout.Placeable centerItem, float centerSpacing, androidx.compose.ui.layout.Placeable endItem, LayoutFrameSpec endPadding, androidx.compose.ui.layout.Placeable topItem, LayoutFrameSpec topPadding, float topSpacing, float bottomSpacing) {
        this.startItem = startItem;
        this.startPadding = startPadding;
        this.startSpacing = startSpacing;
        this.centerItem = centerItem;
        this.centerSpacing = centerSpacing;
        this.endItem = endItem;
        this.endPadding = endPadding;
        this.topItem = topItem;
        this.topPadding = topPadding;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        androidx.compose.ui.layout.Placeable start = this.startItem;
        if (start != null) {
            // The start item takes its x from the left edge of the start padding and its y from
            // startSpacing. StartItemLayerBlock receives topSpacing, and 4 is passed as the last
            // argument.
            scope.placeRelativeWithLayer(start, LayoutMathKt.toIntPx(this.startPadding.leftPx), LayoutMathKt.toIntPx(this.startSpacing), 0.0F, new StartItemLayerBlock(this.topSpacing));
        }
        androidx.compose.ui.layout.Placeable center = this.centerItem;
        if (center != null) {
            // The center item sits at x 0, with centerSpacing as its y offset.
            scope.placeRelative(center, 0, LayoutMathKt.toIntPx(this.centerSpacing), 0.0F);
        }
        androidx.compose.ui.layout.Placeable end = this.endItem;
        // endPadding is read outside the null check because the top item's layer block also uses
        // it, even when there is no end item.
        LayoutFrameSpec endFrame = this.endPadding;
        if (end != null) {
            // The end item is placed at x 0, and only the top of its padding frame is used.
            scope.placeRelative(end, 0, LayoutMathKt.toIntPx(endFrame.topPx), 0.0F);
        }
        androidx.compose.ui.layout.Placeable top = this.topItem;
        if (top != null) {
            LayoutFrameSpec topFrame = this.topPadding;
            // The top item is positioned by the left and top of its own frame, and its layer block
            // receives both frames plus bottomSpacing.
            scope.placeRelativeWithLayer(top, LayoutMathKt.toIntPx(topFrame.leftPx), LayoutMathKt.toIntPx(topFrame.topPx), 0.0F, new TopItemLayerBlock(endFrame, topFrame, this.bottomSpacing));
        }
        return Unit.INSTANCE;
    }
}
