/*
 * No-op action that ignores every call and returns et.i0_2.a.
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
