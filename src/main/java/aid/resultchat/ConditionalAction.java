/*
 * Runs an action only when a flag fixed at construction is true.
 */
package aid.resultchat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean condition;
    public final Function0 action;

    /**
     * The constructor takes the action first and the flag second, the reverse of the field order.
     */
    public ConditionalAction(Function0 function0, boolean z) {
        this.condition = z;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
