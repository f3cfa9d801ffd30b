/*
 * One-argument callback that ignores its argument and returns et.i0_2.a.
 */
package app.ui.compose;

public final class BooleanIgnoreLambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
