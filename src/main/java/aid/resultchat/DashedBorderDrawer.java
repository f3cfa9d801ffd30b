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
        androidx.compose.ui.graphics.drawscope.DrawScope drawBehind = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        // The line sits 8dp from the start edge, mirrored for right-to-left layouts
        float lineX = drawBehind.getLayoutDirection() == androidx.compose.ui.unit.LayoutDirection.Rtl ? app.ui.compose.JvmCompose.width(app.ui.compose.JvmCompose.size(drawBehind)) - app.ui.compose.JvmCompose.toPx(drawBehind, 8) : app.ui.compose.JvmCompose.toPx(drawBehind, 8);
        // The highlighted flag only suppresses drawing; no other style is drawn in its place.
        if (!this.$isHighlighted) {
            long color = app.ui.compose.JvmCompose.copyAlpha(this.$colors.outline, 0.5f);
            // The line starts at the scaled 22 offset and ends at the extent from j() minus the
            // scaled 4, leaving a gap at the top and bottom.
            long start = androidx.compose.ui.geometry.OffsetKt.Offset(lineX, app.ui.compose.JvmCompose.toPx(drawBehind, 22));
            long end = androidx.compose.ui.geometry.OffsetKt.Offset(lineX, app.ui.compose.JvmCompose.height(app.ui.compose.JvmCompose.size(drawBehind)) - app.ui.compose.JvmCompose.toPx(drawBehind, 4));
            float strokeWidth = app.ui.compose.JvmCompose.toPx(drawBehind, 0.5f);
            float dash = 2;
            // Equal on and off intervals with phase 0 give an even dash pattern that begins with a
            // dash.
            float[] intervals = {app.ui.compose.JvmCompose.toPx(drawBehind, dash), app.ui.compose.JvmCompose.toPx(drawBehind, dash)};
            app.ui.compose.JvmCompose.drawLine(drawBehind, color, start, end, strokeWidth, androidx.compose.ui.graphics.AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(intervals, 0.0f)), 464);
        }
        return kotlin.Unit.INSTANCE;
    }
}
