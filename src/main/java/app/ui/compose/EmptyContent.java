/*
 * Composable body that shows `PhotoScreens.SelectPhotoTitle` when `composer.s` allows it, and
 * otherwise calls `composer.H`.
 */
package app.ui.compose;

public final class EmptyContent implements tt.p_2 {
    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        int changed = (Integer) p1;
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            PhotoScreens.SelectPhotoTitle(0, composer);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
