/*
 * Captures every argument of `LottieComponents.lottieContent` and repeats that call with whatever
 * composer `n` receives. This includes the playable source, modifier, style, colors, content and
 * shape.
 */
package app.ui.compose;

public final class StateContentWrapper implements kotlin.jvm.functions.Function2 {
    public final MediaSource.PlayableSource state;

    public final androidx.compose.ui.Modifier modifier;

    public final com.airbnb.lottie.RenderMode style;

    public final com.airbnb.lottie.AsyncUpdates colors;

    public final kotlin.jvm.functions.Function2 content;

    public final kotlin.jvm.functions.Function3 shape;

    public final int changed;

    public StateContentWrapper(MediaSource.PlayableSource state, androidx.compose.ui.Modifier modifier, com.airbnb.lottie.RenderMode style, com.airbnb.lottie.AsyncUpdates colors, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function3 shape, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.style = style;
        this.colors = colors;
        this.content = content;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // Bit 1 is ORed into the stored `changed` before it passes through `RecomposeScopeImplKt.updateChangedFlags`, so the
        // value the callee gets always has that bit set.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LottieComponents.lottieContent(this.state, this.modifier, this.style, this.colors, this.content, this.shape, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
