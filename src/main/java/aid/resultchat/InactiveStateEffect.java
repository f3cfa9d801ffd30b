/*
 * Sets the border for the inactive look: b takes the BorderStyle receiver and gives it a stroke of
 * width 1 in colors.inactiveBorderColor, matching ActiveStateEffect.
 */
package aid.resultchat;

public final class InactiveStateEffect implements tt.l_2 {
    public final app.theme.AppColors colors;

    public InactiveStateEffect(app.theme.AppColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object b(Object o) {
        app.ui.border.BorderStyle borderStyle = (app.ui.border.BorderStyle) o;
        ut.n_2.e(borderStyle, "$this$inactive");
        app.ui.border.BorderStyle.setStroke(borderStyle, 1, colors.inactiveBorderColor);
        return et.i0_2.a;
    }
}
