/*
 * One callback class that does one of two jobs, chosen by kind. With kind 0, target is treated as
 * an action callback and the received string is sent on wrapped in SheetAction.UpdatePrompt. With
 * any other kind, target is treated as AppColors and the received BorderStyle is styled.
 */
package app.ui.callbacks;

import app.ui.border.BorderStyle;
import app.theme.AppColors;

public final class DispatchLambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the two callbacks this instance performs.
    public final int kind;
    public final Object target;

    public DispatchLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind except 0 goes to the default branch, so target must match the cast of the
        // chosen branch or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) this.target;
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                onAction.invoke(new SheetAction.UpdatePrompt(value));
                return kotlin.Unit.INSTANCE;
            default:
                AppColors theme = (AppColors) this.target;
                BorderStyle active = (BorderStyle) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(active, "$this$active");
                // The stroke uses width 2 in borderColor, and the fill is built from the same
                // borderColor with the factor 0.2f.
                BorderStyle.setStroke(active, 2, theme.borderColor);
                BorderStyle.setColor(active, app.ui.compose.JvmCompose.copyAlpha(theme.borderColor, 0.2f));
                return kotlin.Unit.INSTANCE;
        }
    }
}
