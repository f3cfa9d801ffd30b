/*
 * Sets the border for the active look: b takes the BorderStyle receiver and gives it a stroke of
 * width 1 in colors.activeBorderColor, matching InactiveStateEffect.
 */
package aid.resultchat;

public final class ActiveStateEffect implements kotlin.jvm.functions.Function1 {
    public final app.theme.AppColors colors;

    public ActiveStateEffect(app.theme.AppColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o) {
        app.ui.border.BorderStyle borderStyle = (app.ui.border.BorderStyle) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(borderStyle, "$this$active");
        app.ui.border.BorderStyle.setStroke(borderStyle, 1, colors.activeBorderColor);
        return kotlin.Unit.INSTANCE;
    }
}
