/*
 * Returns Boolean.FALSE wrapped by a3.b_2.g, not the bare Boolean.
 */
package app.ui.callbacks;

public final class ReturnFalseAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return a3.b_2.g(Boolean.FALSE);
    }
}
