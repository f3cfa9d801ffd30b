/*
 * Action that does nothing and returns et.i0_2.a each time it is invoked.
 */
package app.ui.callbacks;

public final class NoOpAction2 implements tt.a_2 {
    @Override
    public final Object c() {
        return et.i0_2.a;
    }
}
