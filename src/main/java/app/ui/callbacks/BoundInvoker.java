/*
 * Turns a one-argument callback into a no-argument action by passing it the same stored
 * ResultAction on every call (an action-bar cell's click); the callback's result is dropped and Unit is returned.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundInvoker implements Function0 {
    public final Function1 callback;
    public final ResultAction model;

    public BoundInvoker(Function1 function1, ResultAction appViewModel) {
        callback = function1;
        model = appViewModel;
    }

    @Override
    public final Object invoke() {
        callback.invoke(model);
        return Unit.INSTANCE;
    }
}
