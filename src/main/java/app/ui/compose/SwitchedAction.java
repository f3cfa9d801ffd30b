/*
 * Zero-argument action whose behavior is chosen by kind. Kind 0 treats target as a MutableIntState
 * and adds one; any other kind treats target as a ChatPopularAllActivity and opens
 * "func_wall_swap" on it.
 */
package app.ui.compose;

import app.design.AidFunction;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action lambda; kind selects the variant
public final class SwitchedAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The constructor takes the target first and the kind second. A target of the wrong type for
     * its kind fails with a ClassCastException only when invoked.
     */
    public SwitchedAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // Increments the counter
                androidx.compose.runtime.MutableIntState count = (androidx.compose.runtime.MutableIntState) target;
                count.setIntValue(count.getIntValue() + 1);
                break;
            default:
                // Opens the wall swap function
                ChatPopularAllActivity activity = (ChatPopularAllActivity) target;
                AidFunction.Companion companion = AidFunction.Companion;
                activity.openFunction("func_wall_swap");
                break;
        }
        return Unit.INSTANCE;
    }
}
