/*
 * No-argument callback that does nothing and always returns kotlin.Unit.INSTANCE.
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
