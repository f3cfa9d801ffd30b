/*
 * Holds the arguments for `ImageViewer.ZoomableImage` (item, modifier, enabled flag and content
 * callback) and calls it again with each composer passed to `n`.
 */
package app.ui.compose;

public final class TextContentWrapper implements kotlin.jvm.functions.Function2 {
    public final Object item;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function1 content;

    public final int changed;

    public final int flags;

    public TextContentWrapper(Object item, androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function1 content, int changed, int flags) {
        this.item = item;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The stored `changed` gets bit 1 ORed in, while `flags` is passed through untouched as
        // the final argument.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageViewer.ZoomableImage(this.item, this.modifier, this.enabled, this.content, composer, updatedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
