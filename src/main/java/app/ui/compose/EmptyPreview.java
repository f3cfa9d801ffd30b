/*
 * Composable body that draws `LottieComponents.loadingIndicator` with a zero color argument when
 * `composer.s` allows it, and otherwise calls `composer.H`.
 */
package app.ui.compose;

public final class EmptyPreview implements tt.p_2 {
    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        int changed = (Integer) p1;
        if (!composer.s(changed & 1, (changed & 3) != 2)) {
            composer.H();
        } else {
            LottieComponents.loadingIndicator(0L, composer, 0);
        }
        return et.i0_2.a;
    }
}
