/*
 * Runs one action, then reports the id of a held HueEntity to a listener.
 */
package app.ui.callbacks;

import content.catalog.HueEntity;

public final class ChainedAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 onValue;
    public final HueEntity valueHolder;

    public ChainedAction(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 onValue, HueEntity valueHolder) {
        this.action = action;
        this.onValue = onValue;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        // id is read only after action.c() returns, and a null id is passed on as it is.
        action.invoke();
        Integer id = valueHolder.id;
        onValue.invoke(id);
        return kotlin.Unit.INSTANCE;
    }
}
