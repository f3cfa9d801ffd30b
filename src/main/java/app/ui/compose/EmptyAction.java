/*
 * No-op action that ignores every call and returns kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

public final class EmptyAction implements kotlin.jvm.functions.Function0 {
    public EmptyAction() {
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
