/*
 * Unboxes its Long argument, which throws for null, and otherwise does nothing.
 */
package app.ui.compose;

public final class LongIgnoringLambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Long) obj).longValue();
        return kotlin.Unit.INSTANCE;
    }
}
