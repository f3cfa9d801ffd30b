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
        x2.e_2 scope = (x2.e_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float centerY = u2.h_2.b(scope.j()) / 2.0f;
        float radius = scope.X0(9);
        // Subtracting both radii keeps the thumb centre one radius inside each end.
        float trackLength = u2.h_2.d(scope.j()) - 2.0f * radius;
        // Thumb position for a value in the 10..100 range
        float thumbX = radius + (this.$zoomSliderValue - 10.0f) * trackLength / 90.0f;
        AppColors appColors = this.$theme;
        long trackColor = appColors.trackColor;
        float strokeWidth = scope.X0(3.0f);
        u1.o_2.f(scope, trackColor, k5.v0_2.d(radius, centerY), k5.v0_2.d(u2.h_2.d(scope.j()) - radius, centerY), strokeWidth, null, 480);
        u1.o_2.f(scope, appColors.accentColor, k5.v0_2.d(radius, centerY), k5.v0_2.d(thumbX, centerY), scope.X0(3.0f), null, 480);
        v2.y_2 canvas = scope.Z0().a();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; a new Paint is allocated on every draw.
        Paint paint = new Paint(1);
        paint.setColor(v2.e0_2.g(appColors.thumbColor));
        paint.setShadowLayer(scope.X0(3.0f), 0.0f, scope.X0(1), v2.e0_2.g(appColors.thumbShadowColor));
        v2.g_2.a(canvas).drawCircle(thumbX, centerY, radius, paint);
        return kotlin.Unit.INSTANCE;
    }
}
