/*
 * Applies the inactive look to a bordered element: given a BorderStyle, it sets that style's color
 * to the owner's inactiveBorderColor and returns Unit.
 */
package app.removeobject;

import kotlin.Unit;
import app.ui.border.BorderStyle;
import app.theme.AppColors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InactiveStateHandler implements Function1 {
    public final AppColors owner;

    public InactiveStateHandler(AppColors this$0) {
        this.owner = this$0;
    }

    @Override
    public final Object invoke(Object obj) {
        BorderStyle $this$inactive = (BorderStyle) obj;
        Intrinsics.checkNotNullParameter($this$inactive, "$this$inactive");
        BorderStyle.setColor($this$inactive, this.owner.inactiveBorderColor);
        return Unit.INSTANCE;
    }
}
