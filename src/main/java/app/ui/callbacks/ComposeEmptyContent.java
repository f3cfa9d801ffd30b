/*
 * On each n call, renders AidResultKt.EmptyContent with the composer and a constant flag value,
 * ignoring the integer argument.
 */
package app.ui.callbacks;

public final class ComposeEmptyContent implements tt.p_2 {
    @Override
    public final Object n(Object p1, Object p2) {
        c2.j_2 composer = (c2.j_2) p1;
        ((Integer) p2).getClass();
        AidResultKt.EmptyContent(c2.u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
