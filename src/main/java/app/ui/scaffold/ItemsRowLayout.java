/*
 * Places up to four measured items inside a layout scope and skips any that are null. The start
 * and top items are placed through c1_2.a_2.j together with a layer block built from the spacing
 * values. The center and end items are placed through c1_2.a_2.d at x 0. Every float offset is
 * turned into whole pixels with LayoutMathKt.toIntPx before placement.
 */
package app.ui.scaffold;

import kotlin.Unit;

import l3.c1_2;

import kotlin.jvm.functions.Function1;

import app.ui.compose.LayoutFrameSpec;
import app.ui.compose.LayoutMathKt;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsRowLayout implements Function1 {
    public final c1_2 centerItem;
    public final float centerSpacing;
    public final float bottomSpacing;
    public final c1_2 endItem;
    public final LayoutFrameSpec endPadding;
    public final c1_2 startItem;
    public final LayoutFrameSpec startPadding;
    public final float startSpacing;
    public final c1_2 topItem;
    public final float topSpacing;
    public final LayoutFrameSpec topPadding;

    public ItemsRowLayout(c1_2 startItem, LayoutFrameSpec startPadding, float startSpacing, c1_2 centerItem, float centerSpacing, c1_2 endItem, LayoutFrameSpec endPadding, c1_2 topItem, LayoutFrameSpec topPadding, float topSpacing, float bottomSpacing) {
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
        c1_2.a_2 scope = (c1_2.a_2) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        c1_2 start = this.startItem;
        if (start != null) {
            // The start item takes its x from the left edge of the start padding and its y from
            // startSpacing. StartItemLayerBlock receives topSpacing, and 4 is passed as the last
            // argument.
            c1_2.a_2.j(scope, start, LayoutMathKt.toIntPx(this.startPadding.leftPx), LayoutMathKt.toIntPx(this.startSpacing), new StartItemLayerBlock(this.topSpacing), 4);
        }
        c1_2 center = this.centerItem;
        if (center != null) {
            // The center item sits at x 0, with centerSpacing as its y offset.
            c1_2.a_2.d(scope, center, 0, LayoutMathKt.toIntPx(this.centerSpacing));
        }
        c1_2 end = this.endItem;
        // endPadding is read outside the null check because the top item's layer block also uses
        // it, even when there is no end item.
        LayoutFrameSpec endFrame = this.endPadding;
        if (end != null) {
            // The end item is placed at x 0, and only the top of its padding frame is used.
            c1_2.a_2.d(scope, end, 0, LayoutMathKt.toIntPx(endFrame.topPx));
        }
        c1_2 top = this.topItem;
        if (top != null) {
            LayoutFrameSpec topFrame = this.topPadding;
            // The top item is positioned by the left and top of its own frame, and its layer block
            // receives both frames plus bottomSpacing.
            c1_2.a_2.j(scope, top, LayoutMathKt.toIntPx(topFrame.leftPx), LayoutMathKt.toIntPx(topFrame.topPx), new TopItemLayerBlock(endFrame, topFrame, this.bottomSpacing), 4);
        }
        return Unit.INSTANCE;
    }
}
