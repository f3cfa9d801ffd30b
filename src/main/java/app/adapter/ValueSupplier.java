/*
 * Func0 that returns the ChatActions itemCallback current at each call, which may be null.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final ChatActions actions;

    public ValueSupplier(ChatActions chatActions) {
        this.actions = chatActions;
    }

    @Override
    public final Object invoke() {
        return this.actions.itemCallback;
    }
}
