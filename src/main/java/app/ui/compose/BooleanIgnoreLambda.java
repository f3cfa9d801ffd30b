/*
 * One-argument callback that ignores its argument and returns et.i0_2.a.
 */
package app.ui.compose;

public final class BooleanIgnoreLambda implements tt.l_2 {
    @Override
    public final Object b(Object value) {
        return et.i0_2.a;
    }
}
