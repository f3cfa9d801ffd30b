/*
 * Forwards the stored flags, mask, extra and modifier to ComposeExtKt.ExoPlayerPreviewVideo,
 * rebuilding the mask through RecomposeScopeImplKt.updateChangedFlags on every call.
 */
package app.ui.compose;

public final class ModifiedComposable implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final androidx.compose.ui.Modifier modifier;
    public final int mask;
    public final int extra;

    public ModifiedComposable(int flags, androidx.compose.ui.Modifier modifier, int mask, int extra) {
        this.flags = flags;
        this.modifier = modifier;
        this.mask = mask;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The mask always has its low bit set before conversion, whatever value was stored; the
        // second argument of n is ignored.
        ComposeExtKt.ExoPlayerPreviewVideo(this.flags, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mask | 1), this.extra, this.modifier, (androidx.compose.runtime.Composer) obj);
        return kotlin.Unit.INSTANCE;
    }
}
