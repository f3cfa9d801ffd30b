/*
 * Draw-behind callback that draws a thin vertical dashed line for an item that is not highlighted.
 * The line sits at a fixed offset from the start edge and runs almost the full height. Highlighted
 * items draw nothing.
 */
package aid.resultchat;

import android.graphics.DashPathEffect;
import app.theme.AppColors;

public final class DashedBorderDrawer implements kotlin.jvm.functions.Function1 {
    public final boolean $isHighlighted;
    public final AppColors $colors;

    public DashedBorderDrawer(boolean isHighlighted, AppColors appColors) {
        this.$isHighlighted = isHighlighted;
        this.$colors = appColors;
    }

    @Override
    public final Object invoke(Object obj) {
        x2.e_2 drawBehind = (x2.e_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        // The line sits 8dp from the start edge, mirrored for right-to-left layouts
        float lineX = drawBehind.getLayoutDirection() == k4.p_2.Rtl ? u2.h_2.d(drawBehind.j()) - drawBehind.X0(8) : drawBehind.X0(8);
        // The highlighted flag only suppresses drawing; no other style is drawn in its place.
        if (!this.$isHighlighted) {
            long color = v2.c0_2.b(this.$colors.outline, 0.5f);
            // The line starts at the scaled 22 offset and ends at the extent from j() minus the
            // scaled 4, leaving a gap at the top and bottom.
            long start = k5.v0_2.d(lineX, drawBehind.X0(22));
            long end = k5.v0_2.d(lineX, u2.h_2.b(drawBehind.j()) - drawBehind.X0(4));
            float strokeWidth = drawBehind.X0(0.5f);
            float dash = 2;
            // Equal on and off intervals with phase 0 give an even dash pattern that begins with a
            // dash.
            float[] intervals = {drawBehind.X0(dash), drawBehind.X0(dash)};
            u1.o_2.f(drawBehind, color, start, end, strokeWidth, new v2.n_2(new DashPathEffect(intervals, 0.0f)), 464);
        }
        return kotlin.Unit.INSTANCE;
    }
}
