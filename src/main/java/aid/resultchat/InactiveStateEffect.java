/*
 * Sets the border for the inactive look: b takes the BorderStyle receiver and gives it a stroke of
 * width 1 in colors.inactiveBorderColor, matching ActiveStateEffect.
 */
package aid.resultchat;

public final class InactiveStateEffect implements kotlin.jvm.functions.Function1 {
    public final app.theme.AppColors colors;

    public InactiveStateEffect(app.theme.AppColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o) {
        app.ui.border.BorderStyle borderStyle = (app.ui.border.BorderStyle) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(borderStyle, "$this$inactive");
        app.ui.border.BorderStyle.setStroke(borderStyle, 1, colors.inactiveBorderColor);
        return kotlin.Unit.INSTANCE;
    }
}
