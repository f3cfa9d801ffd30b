/*
 * Three-argument composable lambda that emits nothing; it ignores its first argument and calls
 * composer.H when composer.s rejects the change bits, tested with mask 0x11 instead of 3.
 */
package app.ui.compose;

public final class TitleActionBarComposable implements tt.q_2 {
    public TitleActionBarComposable() {
    }

    @Override
    public final Object j(Object obj, Object arg, Object arg2) {
        c2.j_2 composer = (c2.j_2) arg;
        int changed = ((Integer) arg2).intValue();
        if (!composer.s(changed & 1, (changed & 0x11) != 16)) {
            composer.H();
        }
        return et.i0_2.a;
    }
}
