/*
 * Holds the arguments of one GenerationContentKt.remoteImageContent call so that n can run it
 * again. n sets the low bit on the stored flags, passes them through RecomposeScopeImplKt.updateChangedFlags, and forwards
 * source, modifier, content and state unchanged.
 */
package app.ui.compose;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final MediaSource.ImageSource source;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function3 state;
    public final int flags;

    public ScreenContent(MediaSource.ImageSource source, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function3 state, int flags) {
        this.source = source;
        this.modifier = modifier;
        this.content = content;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        GenerationContentKt.remoteImageContent(this.source, this.modifier, this.content, this.state, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
