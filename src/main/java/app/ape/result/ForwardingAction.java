package app.ape.result;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Turns a one-argument action and a fixed ActionItem into a no-argument callback. Every invocation
 * passes the same stored item to the action, so one item can be bound to a click.
 */
public final class ForwardingAction implements Function0 {
    public final Function1 action;
    public final ActionItem data;

    public ForwardingAction(Function1 action1, ActionItem data) {
        action = action1;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        int state = ApeFunctionResultActivity.STATE_NONE;
        action.invoke(data);
        return Unit.INSTANCE;
    }
}
