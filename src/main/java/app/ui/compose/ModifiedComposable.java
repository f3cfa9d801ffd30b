/*
 * Forwards the stored flags, mask, extra and modifier to ComposeFunctions.ExoPlayerPreviewVideo,
 * rebuilding the mask through c2.u2_2.d on every call.
 */
package app.ui.compose;

public final class ModifiedComposable implements tt.p_2 {
    public final int flags;
    public final androidx.compose.ui.d_2 modifier;
    public final int mask;
    public final int extra;

    public ModifiedComposable(int flags, androidx.compose.ui.d_2 modifier, int mask, int extra) {
        this.flags = flags;
        this.modifier = modifier;
        this.mask = mask;
        this.extra = extra;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // The mask always has its low bit set before conversion, whatever value was stored; the
        // second argument of n is ignored.
        ComposeFunctions.ExoPlayerPreviewVideo(this.flags, c2.u2_2.d(this.mask | 1), this.extra, this.modifier, (c2.j_2) obj);
        return et.i0_2.a;
    }
}
