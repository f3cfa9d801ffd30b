/*
 * A callback that takes no arguments, does nothing and returns et.i0_2.a.
 */
package app.removeobject;

public final class NoOpAction implements tt.a_2 {
    @Override
    public final Object c() {
        return et.i0_2.a;
    }
}
