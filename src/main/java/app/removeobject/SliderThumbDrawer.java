/*
 * Draws the zoom slider on a canvas scope. A track line in trackColor runs from radius to the far
 * end minus radius, an accentColor line runs from the left end to the thumb, and a thumbColor
 * circle with a thumbShadowColor shadow is drawn at the thumb. The slider value is mapped linearly
 * from the 10..100 range onto trackLength.
 */
package app.removeobject;

import android.graphics.Paint;

import app.theme.AppColors;

public final class SliderThumbDrawer implements kotlin.jvm.functions.Function1 {
    public final float $zoomSliderValue;
    public final AppColors $theme;

    public SliderThumbDrawer(float zoomSliderValue, AppColors theme) {
        this.$zoomSliderValue = zoomSliderValue;
        this.$theme = theme;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float centerY = app.ui.compose.JvmCompose.height(app.ui.compose.JvmCompose.size(scope)) / 2.0f;
        float radius = app.ui.compose.JvmCompose.toPx(scope, 9);
        // Subtracting both radii keeps the thumb centre one radius inside each end.
        float trackLength = app.ui.compose.JvmCompose.width(app.ui.compose.JvmCompose.size(scope)) - 2.0f * radius;
        // Thumb position for a value in the 10..100 range
        float thumbX = radius + (this.$zoomSliderValue - 10.0f) * trackLength / 90.0f;
        AppColors appColors = this.$theme;
        long trackColor = appColors.trackColor;
        float strokeWidth = app.ui.compose.JvmCompose.toPx(scope, 3.0f);
        app.ui.compose.JvmCompose.drawLine(scope, trackColor, androidx.compose.ui.geometry.OffsetKt.Offset(radius, centerY), androidx.compose.ui.geometry.OffsetKt.Offset(app.ui.compose.JvmCompose.width(app.ui.compose.JvmCompose.size(scope)) - radius, centerY), strokeWidth, null, 480);
        app.ui.compose.JvmCompose.drawLine(scope, appColors.accentColor, androidx.compose.ui.geometry.OffsetKt.Offset(radius, centerY), androidx.compose.ui.geometry.OffsetKt.Offset(thumbX, centerY), app.ui.compose.JvmCompose.toPx(scope, 3.0f), null, 480);
        androidx.compose.ui.graphics.Canvas canvas = scope.getDrawContext().a();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; a new Paint is allocated on every draw.
        Paint paint = new Paint(1);
        paint.setColor(app.ui.compose.JvmCompose.toArgb(appColors.thumbColor));
        paint.setShadowLayer(app.ui.compose.JvmCompose.toPx(scope, 3.0f), 0.0f, app.ui.compose.JvmCompose.toPx(scope, 1), app.ui.compose.JvmCompose.toArgb(appColors.thumbShadowColor));
        androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas).drawCircle(thumbX, centerY, radius, paint);
        return kotlin.Unit.INSTANCE;
    }
}
