/*
 * One callback class that does one of two jobs, chosen by kind. With kind 0, target is treated as
 * an action callback and the received string is sent on wrapped in SheetAction.UpdatePrompt. With
 * any other kind, target is treated as AppColors and the received BorderStyle is styled.
 */
package app.ui.callbacks;

import app.ui.border.BorderStyle;
import app.theme.AppColors;

public final class DispatchLambda implements tt.l_2 {
    // Selects which of the two callbacks this instance performs.
    public final int kind;
    public final Object target;

    public DispatchLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object b(Object obj) {
        // Every kind except 0 goes to the default branch, so target must match the cast of the
        // chosen branch or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                tt.l_2 onAction = (tt.l_2) this.target;
                String value = (String) obj;
                ut.n_2.e(value, "it");
                onAction.b(new SheetAction.UpdatePrompt(value));
                return et.i0_2.a;
            default:
                AppColors theme = (AppColors) this.target;
                BorderStyle active = (BorderStyle) obj;
                ut.n_2.e(active, "$this$active");
                // The stroke uses width 2 in borderColor, and the fill is built from the same
                // borderColor with the factor 0.2f.
                BorderStyle.setStroke(active, 2, theme.borderColor);
                BorderStyle.setColor(active, v2.c0_2.b(theme.borderColor, 0.2f));
                return et.i0_2.a;
        }
    }
}
