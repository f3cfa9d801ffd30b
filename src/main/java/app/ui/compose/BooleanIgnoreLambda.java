/*
 * One-argument callback that ignores its argument and returns kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

public final class BooleanIgnoreLambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
