/*
 * Unboxes its Long argument, which throws for null, and otherwise does nothing.
 */
package app.ui.compose;

public final class LongIgnoringLambda implements tt.l_2 {
    @Override
    public final Object b(Object obj) {
        ((Long) obj).longValue();
        return et.i0_2.a;
    }
}
