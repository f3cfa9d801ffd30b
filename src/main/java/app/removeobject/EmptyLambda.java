/*
 * No-argument callback that does nothing and always returns et.i0_2.a.
 */
package app.removeobject;

public final class EmptyLambda implements kotlin.jvm.functions.Function0 {
    public EmptyLambda() {
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
