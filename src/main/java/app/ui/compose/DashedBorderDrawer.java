/*
 * A draw-behind block that strokes an outline taken from brush.a, sized to the current draw area,
 * using a dashed path effect and the stored color.
 */
package app.ui.compose;

import android.graphics.DashPathEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DashedBorderDrawer implements Function1 {

    public final float dashLength;
    public final float gapLength;
    public final float phase;
    public final v2.m1_2 brush;
    public final long color;

    public DashedBorderDrawer(float dashLength, float gapLength, float phase, v2.m1_2 brush, long color) {
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.phase = phase;
        this.brush = brush;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        x2.e_2 drawBehind = (x2.e_2) obj;
        Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        // All three values are converted with X0. dashLength becomes the stroke width, while
        // gapLength and phase become the on and off intervals.
        float strokeWidth = drawBehind.X0(dashLength);
        float[] intervals = {drawBehind.X0(gapLength), drawBehind.X0(phase)};
        // DashPathEffect needs an even number of intervals, at least two, and its phase offset
        // here is fixed at 0.
        DashPathEffect pathEffect = new DashPathEffect(intervals, 0.0f);
        v2.n_2 dashedStroke = new v2.n_2(pathEffect);
        x2.h_2 stroke = new x2.h_2(strokeWidth, 0.0f, 1, 0, dashedStroke, 10);
        long size = drawBehind.j();
        k4.p_2 layoutDirection = drawBehind.getLayoutDirection();
        // The outline is requested on every draw from the current size and layout direction, so it
        // follows resizing.
        v2.d1_2.a(drawBehind, this.brush.a(size, layoutDirection, drawBehind), this.color, stroke, 52);
        return Unit.INSTANCE;
    }
}
