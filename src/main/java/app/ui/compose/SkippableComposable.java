/*
 * Composable lambda with an empty body: it never emits anything and only calls composer.H when
 * composer.s rejects the change bits.
 */
package app.ui.compose;

public final class SkippableComposable implements tt.p_2 {
    public SkippableComposable() {
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composer.s(changed & 1, (changed & 3) != 2)) {
            composer.H();
        }
        return et.i0_2.a;
    }
}
