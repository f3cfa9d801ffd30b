/*
 * Action that does nothing and returns kotlin.Unit.INSTANCE each time it is invoked.
 */
package app.ui.callbacks;

public final class NoOpAction2 implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
