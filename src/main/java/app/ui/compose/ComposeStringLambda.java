/*
 * Replays a TextLabel call for $value. The constructor's changed argument is not kept, so the
 * flags are always derived from 1.
 */
package app.ui.compose;

public final class ComposeStringLambda implements tt.p_2 {
    public final String $value;

    public ComposeStringLambda(String str, int changed) {
        this.$value = str;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        ((Integer) o1).getClass();
        TextLabelKt.TextLabel(this.$value, composer, c2.u2_2.d(1));
        return et.i0_2.a;
    }
}
