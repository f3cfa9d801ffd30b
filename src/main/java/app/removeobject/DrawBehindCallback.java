/*
 * Draws behind content in two passes: first the path is drawn with maskColor, then a rounded frame
 * is stroked in frameColor around the rectangle. The order matters, because the frame is drawn
 * second and so stays visible over the mask.
 */
package app.removeobject;

import kotlin.Unit;
import app.theme.AppColors;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.SizeKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class DrawBehindCallback implements Function1 {
    public final Path painter;
    public final AppColors theme;
    public final Rect geometry;

    public DrawBehindCallback(Path this$0, AppColors $this_withItemAnimation, Rect this$1) {
        this.painter = this$0;
        this.theme = $this_withItemAnimation;
        this.geometry = this$1;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope $this$onDrawBehind = (DrawScope) obj;
        Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
        AppColors appColors = this.theme;
        app.ui.compose.JvmCompose.drawPath($this$onDrawBehind, this.painter, appColors.maskColor);
        long j7 = appColors.frameColor;
        Rect $this$getBounds$iv = this.geometry;
        // The rectangle's top-left corner and its width and height become the frame's offset and
        // size, so the frame traces the rectangle exactly.
        long j5 = OffsetKt.Offset($this$getBounds$iv.getLeft(), $this$getBounds$iv.getTop());
        long j6 = SizeKt.Size($this$getBounds$iv.getWidth(), $this$getBounds$iv.getHeight());
        // Corner radius 19 and stroke width 2 are each converted to pixels by the draw scope.
        float f = app.ui.compose.JvmCompose.toPx($this$onDrawBehind, 19);
        app.ui.compose.JvmCompose.drawRoundRect($this$onDrawBehind, j7, j5, j6, CornerRadiusKt.CornerRadius(f, f), app.ui.compose.JvmCompose.Stroke(app.ui.compose.JvmCompose.toPx($this$onDrawBehind, 2), 0.0f, 0, 0, null, 30), 224);
        return Unit.INSTANCE;
    }
}
