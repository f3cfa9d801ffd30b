/*
 * A callback that takes no arguments, does nothing and returns kotlin.Unit.INSTANCE.
 */
package app.removeobject;

public final class NoOpAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
