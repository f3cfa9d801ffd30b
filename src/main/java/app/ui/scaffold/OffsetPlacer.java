/*
 * Applies position differences between two LayoutFrameSpec values, plus one alpha, to the received
 * v0_2. p0 gets t2.i_2.a(0, 0), k gets the left difference, b gets the top difference, and both e
 * and h get the same alpha.
 */
package app.ui.scaffold;

import app.ui.compose.LayoutFrameSpec;
import app.ui.compose.LayoutMathKt;

import v2.v0_2;

public final class OffsetPlacer implements kotlin.jvm.functions.Function1 {
    public final LayoutFrameSpec startOffset;
    public final LayoutFrameSpec endOffset;
    public final float alpha;

    public OffsetPlacer(LayoutFrameSpec startOffset, LayoutFrameSpec endOffset, float alpha) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object p0) {
        v0_2 placeWithLayer = (v0_2) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeWithLayer, "$this$placeWithLayer");

        placeWithLayer.p0(t2.i_2.a(0.0F, 0.0F));

        LayoutFrameSpec start = this.startOffset;
        float leftDelta = start.leftPx;
        LayoutFrameSpec end = this.endOffset;
        // Each difference is start minus end, passed through finiteOrZero: start.leftPx 40 with
        // end.leftPx 10 gives 30, and the reverse gives -30.
        placeWithLayer.k(LayoutMathKt.finiteOrZero(leftDelta - end.leftPx));

        placeWithLayer.b(LayoutMathKt.finiteOrZero(start.topPx - end.topPx));

        float value = this.alpha;
        placeWithLayer.e(value);
        placeWithLayer.h(value);

        return kotlin.Unit.INSTANCE;
    }

}
