/*
 * Composable body that always draws `ButtonComponents.LoadingIndicator`, passing `c2.u2_2.d(1)` as
 * its flag argument.
 */
package app.ui.compose;

public final class PreviewContent implements tt.p_2 {
    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        ButtonComponents.LoadingIndicator(c2.u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
