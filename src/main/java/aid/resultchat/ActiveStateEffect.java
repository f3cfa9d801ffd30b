/*
 * Sets the border for the active look: b takes the BorderStyle receiver and gives it a stroke of
 * width 1 in colors.activeBorderColor, matching InactiveStateEffect.
 */
package aid.resultchat;

public final class ActiveStateEffect implements tt.l_2 {
    public final app.theme.AppColors colors;

    public ActiveStateEffect(app.theme.AppColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object b(Object o) {
        app.ui.border.BorderStyle borderStyle = (app.ui.border.BorderStyle) o;
        ut.n_2.e(borderStyle, "$this$active");
        app.ui.border.BorderStyle.setStroke(borderStyle, 1, colors.activeBorderColor);
        return et.i0_2.a;
    }
}
