/*
 * Draw-behind block that paints only while selected. The bar's top is the draw height minus the
 * value X0 gives for 2, which places it flush with the bottom edge, and its corner radius is the
 * value X0 gives for 1.
 */
package app.removeobject;

public final class DrawBehindLambda implements kotlin.jvm.functions.Function1 {
    public final boolean selected;
    public final long color;

    public DrawBehindLambda(boolean selected, long color) {
        this.selected = selected;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        if (this.selected) {
            // Rounded bar along the bottom edge, full width and 2 units high.
            long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, app.ui.compose.JvmCompose.height(app.ui.compose.JvmCompose.size(drawScope)) - app.ui.compose.JvmCompose.toPx(drawScope, 2));
            long barSize = androidx.compose.ui.geometry.SizeKt.Size(app.ui.compose.JvmCompose.width(app.ui.compose.JvmCompose.size(drawScope)), app.ui.compose.JvmCompose.toPx(drawScope, 2));
            float radius = app.ui.compose.JvmCompose.toPx(drawScope, 1);
            app.ui.compose.JvmCompose.drawRoundRect(drawScope, this.color, topLeft, barSize, androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(radius, radius), null, 240);
        }
        return kotlin.Unit.INSTANCE;
    }
}
