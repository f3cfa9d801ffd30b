/*
 * Calls a boolean callback with true.
 */
package aid.resultchat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument callback to a no-argument action by always supplying Boolean.TRUE.
 */
public final class TrueCallbackRunner implements Function0 {
    public final Function1 callback;

    public TrueCallbackRunner(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
