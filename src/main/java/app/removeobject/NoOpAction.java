/*
 * A callback that takes no arguments, does nothing and returns et.i0_2.a.
 */
package app.removeobject;

public final class NoOpAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
