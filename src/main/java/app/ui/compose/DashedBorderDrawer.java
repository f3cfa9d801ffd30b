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
    public final androidx.compose.ui.graphics.Shape brush;
    public final long color;

    public DashedBorderDrawer(float dashLength, float gapLength, float phase, androidx.compose.ui.graphics.Shape brush, long color) {
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.phase = phase;
        this.brush = brush;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawBehind = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        // All three values are converted with X0. dashLength becomes the stroke width, while
        // gapLength and phase become the on and off intervals.
        float strokeWidth = app.ui.compose.JvmCompose.toPx(drawBehind, dashLength);
        float[] intervals = {app.ui.compose.JvmCompose.toPx(drawBehind, gapLength), app.ui.compose.JvmCompose.toPx(drawBehind, phase)};
        // DashPathEffect needs an even number of intervals, at least two, and its phase offset
        // here is fixed at 0.
        DashPathEffect pathEffect = new DashPathEffect(intervals, 0.0f);
        androidx.compose.ui.graphics.PathEffect dashedStroke = androidx.compose.ui.graphics.AndroidPathEffect_androidKt.toComposePathEffect(pathEffect);
        androidx.compose.ui.graphics.drawscope.Stroke stroke = app.ui.compose.JvmCompose.Stroke(strokeWidth, 0.0f, 1, 0, dashedStroke, 10);
        long size = app.ui.compose.JvmCompose.size(drawBehind);
        androidx.compose.ui.unit.LayoutDirection layoutDirection = drawBehind.getLayoutDirection();
        // The outline is requested on every draw from the current size and layout direction, so it
        // follows resizing.
        app.ui.compose.JvmCompose.drawOutline(drawBehind, app.ui.compose.JvmCompose.createOutline(this.brush, size, layoutDirection, drawBehind), this.color, stroke, 52);
        return Unit.INSTANCE;
    }
}
