/*
 * Holds the arguments for `ImageViewer.ZoomableImage` (item, modifier, enabled flag and content
 * callback) and calls it again with each composer passed to `n`.
 */
package app.ui.compose;

public final class TextContentWrapper implements tt.p_2 {
    public final Object item;

    public final androidx.compose.ui.d_2 modifier;

    public final boolean enabled;

    public final tt.l_2 content;

    public final int changed;

    public final int flags;

    public TextContentWrapper(Object item, androidx.compose.ui.d_2 modifier, boolean enabled, tt.l_2 content, int changed, int flags) {
        this.item = item;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        // The stored `changed` gets bit 1 ORed in, while `flags` is passed through untouched as
        // the final argument.
        int updatedFlags = c2.u2_2.d(this.changed | 1);
        ImageViewer.ZoomableImage(this.item, this.modifier, this.enabled, this.content, composer, updatedFlags, this.flags);
        return et.i0_2.a;
    }
}
