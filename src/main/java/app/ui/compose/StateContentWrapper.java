/*
 * Captures every argument of `LottieComponents.lottieContent` and repeats that call with whatever
 * composer `n` receives. This includes the playable source, modifier, style, colors, content and
 * shape.
 */
package app.ui.compose;

public final class StateContentWrapper implements tt.p_2 {
    public final LottieSources.PlayableSource state;

    public final androidx.compose.ui.d_2 modifier;

    public final sb.s0_2 style;

    public final sb.a_2 colors;

    public final tt.p_2 content;

    public final tt.q_2 shape;

    public final int changed;

    public StateContentWrapper(LottieSources.PlayableSource state, androidx.compose.ui.d_2 modifier, sb.s0_2 style, sb.a_2 colors, tt.p_2 content, tt.q_2 shape, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.style = style;
        this.colors = colors;
        this.content = content;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        // Bit 1 is ORed into the stored `changed` before it passes through `c2.u2_2.d`, so the
        // value the callee gets always has that bit set.
        int updatedFlags = c2.u2_2.d(this.changed | 1);
        LottieComponents.lottieContent(this.state, this.modifier, this.style, this.colors, this.content, this.shape, composer, updatedFlags);
        return et.i0_2.a;
    }
}
