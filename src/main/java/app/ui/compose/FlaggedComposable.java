/*
 * Calls ComposeFunctions.BackButton with the stored flags (low bit set, through c2.u2_2.d), extra,
 * the composer, action and enabled.
 */
package app.ui.compose;

public final class FlaggedComposable implements tt.p_2 {
    public final boolean enabled;
    public final tt.a_2 action;
    public final int flags;
    public final int extra;

    /**
     * Constructor order (flags, extra, action, enabled) differs from the call order in n, so
     * swapping the two ints changes which value gets the low bit.
     */
    public FlaggedComposable(int i, int i2, tt.a_2 action, boolean z) {
        this.enabled = z;
        this.action = action;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ComposeFunctions.BackButton(c2.u2_2.d(this.flags | 1), this.extra, composer, this.action, this.enabled);
        return et.i0_2.a;
    }
}
