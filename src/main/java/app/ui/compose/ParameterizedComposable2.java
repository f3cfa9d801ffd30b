/*
 * Composable lambda that calls ComposeFunctions.OnLifecycleStateChanged with the stored value and
 * content callback, the composer, flags with the low bit set through c2.u2_2.d, and extra; its
 * second argument is ignored.
 */
package app.ui.compose;

public final class ParameterizedComposable2 implements tt.p_2 {
    public final Object value;
    public final tt.l_2 content;
    public final int flags;
    public final int extra;

    public ParameterizedComposable2(Object obj, tt.l_2 content, int i, int i2) {
        this.value = obj;
        this.content = content;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ComposeFunctions.OnLifecycleStateChanged(this.value, this.content, composer, c2.u2_2.d(this.flags | 1), this.extra);
        return et.i0_2.a;
    }
}
