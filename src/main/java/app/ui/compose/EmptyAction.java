/*
 * No-op action that ignores every call and returns et.i0_2.a.
 */
package app.ui.compose;

public final class EmptyAction implements tt.a_2 {
    public EmptyAction() {
    }

    @Override
    public final Object c() {
        return et.i0_2.a;
    }
}
