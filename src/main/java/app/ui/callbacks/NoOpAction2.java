/*
 * Action that does nothing and returns et.i0_2.a each time it is invoked.
 */
package app.ui.callbacks;

public final class NoOpAction2 implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
