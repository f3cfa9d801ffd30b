/*
 * Returns Boolean.FALSE wrapped by a3.b_2.g, not the bare Boolean.
 */
package app.ui.callbacks;

public final class ReturnFalseAction implements tt.a_2 {
    @Override
    public final Object c() {
        return a3.b_2.g(Boolean.FALSE);
    }
}
