/*
 * c() switches on kind. Kind 0 launches the floor-swap function on a ChatPopularAllActivity. Any
 * other kind calls c() on a FontSizeBottomDialog's fontSizeController.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.FontSizeBottomDialog;

import app.callbacks.FontSizeRefreshSupplier;
import app.design.AidFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloorSwapAction implements Function0<Unit> {
    public final int kind;
    /**
     * Typed as Object because the two kinds use unrelated classes; a kind paired with the wrong
     * target fails with ClassCastException.
     */
    public final Object target;

    public FloorSwapAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChatPopularAllActivity chatPopularAllActivity = (ChatPopularAllActivity) obj;
                AidFunction.Companion companion = AidFunction.Companion;
                chatPopularAllActivity.launchFunction("func_floor_swap");
                return unit;
            default:
                FontSizeRefreshSupplier fontSizeRefreshSupplier = ((FontSizeBottomDialog) obj).fontSizeController;
                // A null controller is skipped, so this branch has no effect until a controller is
                // set.
                if (fontSizeRefreshSupplier != null) {
                    fontSizeRefreshSupplier.invoke();
                }
                return unit;
        }
    }
}
