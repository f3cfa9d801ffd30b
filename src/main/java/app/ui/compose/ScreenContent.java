/*
 * Holds the arguments of one GenerationContentKt.remoteImageContent call so that n can run it
 * again. n sets the low bit on the stored flags, passes them through c2.u2_2.d, and forwards
 * source, modifier, content and state unchanged.
 */
package app.ui.compose;

public final class ScreenContent implements tt.p_2 {
    public final MediaSource.ImageSource source;
    public final androidx.compose.ui.d_2 modifier;
    public final tt.p_2 content;
    public final tt.q_2 state;
    public final int flags;

    public ScreenContent(MediaSource.ImageSource source, androidx.compose.ui.d_2 modifier, tt.p_2 content, tt.q_2 state, int flags) {
        this.source = source;
        this.modifier = modifier;
        this.content = content;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object n(Object object, Object object2) {
        c2.j_2 composer = (c2.j_2) object;
        ((Integer) object2).getClass();
        int changed = c2.u2_2.d(this.flags | 1);
        GenerationContentKt.remoteImageContent(this.source, this.modifier, this.content, this.state, composer, changed);
        return et.i0_2.a;
    }
}
