/*
 * Re-invokes `LazyListEffects.OnFirstVisibleItemChanged` with the stored list state, item count
 * and content callback. The flag argument is always `c2.u2_2.d(1)`.
 */
package app.ui.compose;

public final class ForwardingContent implements tt.p_2 {
    public final k1.g0_2 state;

    public final int count;

    public final tt.l_2 content;

    public ForwardingContent(k1.g0_2 state, int count, tt.l_2 content, int initialIndex) {
        this.state = state;
        this.count = count;
        this.content = content;
    }

    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        // No stored `changed` value exists here, so the flags are built from the constant 1 alone.
        int updatedFlags = c2.u2_2.d(1);
        LazyListEffects.OnFirstVisibleItemChanged(this.state, this.count, this.content, composer, updatedFlags);
        return et.i0_2.a;
    }
}
