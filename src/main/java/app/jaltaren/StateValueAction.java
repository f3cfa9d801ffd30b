/*
 * Click action that reads a MutableState when invoked and forwards its value to a callback.
 */
package app.jaltaren;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * state 的值不为 null 时，将其传给回调。
 */
public final class StateValueAction implements Function0 {
    public final MutableState state;
    public final Function1 onValue;

    public StateValueAction(MutableState state, Function1 onValue) {
        this.state = state;
        this.onValue = onValue;
    }

    @Override
    public final Object invoke() {
        // The value is read at call time, not when the action was created; a null value skips the
        // callback.
        Object value = this.state.getValue();
        if (value != null) {
            this.onValue.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
