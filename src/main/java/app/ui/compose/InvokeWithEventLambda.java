/*
 * Zero-argument action that binds one UserCustomPhoto to a one-argument callback; every call to c
 * passes that same photo object to the callback and returns kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

import app.selectphoto.UserCustomPhoto;

public final class InvokeWithEventLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $callback;
    public final UserCustomPhoto $event;

    public InvokeWithEventLambda(kotlin.jvm.functions.Function1 callback, UserCustomPhoto event) {
        this.$callback = callback;
        this.$event = event;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke(this.$event);
        return kotlin.Unit.INSTANCE;
    }
}
