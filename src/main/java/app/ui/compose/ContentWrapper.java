/*
 * Holds every argument for `ImageViewer.FullscreenImageOverlay` and replays the call each time `n`
 * runs with a composer. The stored `changed` and `flags` are passed back into that call.
 */
package app.ui.compose;

public final class ContentWrapper implements tt.p_2 {
    public final Object item;

    public final androidx.compose.ui.d_2 modifier;

    public final tt.p_2 content;

    public final tt.a_2 onClick;

    public final int changed;

    public final int flags;

    public ContentWrapper(Object item, androidx.compose.ui.d_2 modifier, tt.p_2 content, tt.a_2 onClick, int changed, int flags) {
        this.item = item;
        this.modifier = modifier;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        // Bit 1 is ORed into the stored `changed` before it goes through `c2.u2_2.d`. For example,
        // 0x10 becomes 0x11.
        int updatedFlags = c2.u2_2.d(this.changed | 1);
        ImageViewer.FullscreenImageOverlay(this.item, this.modifier, this.content, this.onClick, composer, updatedFlags, this.flags);
        return et.i0_2.a;
    }
}
