/*
 * Composable lambda that calls FullscreenImageOverlayKt.FullscreenImageOverlay with the stored
 * value, modifier, content, action and extra, plus the received composer.
 */
package app.ui.compose;

public final class ParameterizedComposable implements tt.p_2 {
    public final Object value;
    public final androidx.compose.ui.d_2 modifier;
    public final tt.p_2 content;
    public final tt.a_2 action;
    public final int flags;
    public final int extra;

    public ParameterizedComposable(Object obj, androidx.compose.ui.d_2 modifier, tt.p_2 content, tt.a_2 action, int flags, int extra) {
        this.value = obj;
        this.modifier = modifier;
        this.content = content;
        this.action = action;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object n(Object composer, Object obj2) {
        // The second argument of n is ignored; only the stored flags, with their low bit forced on
        // and passed through c2.u2_2.d, reach the call.
        FullscreenImageOverlayKt.FullscreenImageOverlay(
                this.value,
                this.modifier,
                this.content,
                this.action,
                (c2.j_2) composer,
                c2.u2_2.d(this.flags | 1),
                this.extra
        );
        return et.i0_2.a;
    }
}
