/*
 * Holds every argument for `ImageViewer.FullscreenImageOverlay` and replays the call each time `n`
 * runs with a composer. The stored `changed` and `flags` are passed back into that call.
 */
package app.ui.compose;

public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
    public final Object item;

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function2 content;

    public final kotlin.jvm.functions.Function0 onClick;

    public final int changed;

    public final int flags;

    public ContentWrapper(Object item, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onClick, int changed, int flags) {
        this.item = item;
        this.modifier = modifier;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // Bit 1 is ORed into the stored `changed` before it goes through `RecomposeScopeImplKt.updateChangedFlags`. For example,
        // 0x10 becomes 0x11.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageViewer.FullscreenImageOverlay(this.item, this.modifier, this.content, this.onClick, composer, updatedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
