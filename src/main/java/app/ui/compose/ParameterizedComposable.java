/*
 * Composable lambda that calls FullscreenImageOverlayKt.FullscreenImageOverlay with the stored
 * value, modifier, content, action and extra, plus the received composer.
 */
package app.ui.compose;

public final class ParameterizedComposable implements kotlin.jvm.functions.Function2 {
    public final Object value;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;
    public final int extra;

    public ParameterizedComposable(Object obj, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 action, int flags, int extra) {
        this.value = obj;
        this.modifier = modifier;
        this.content = content;
        this.action = action;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // The second argument of n is ignored; only the stored flags, with their low bit forced on
        // and passed through RecomposeScopeImplKt.updateChangedFlags, reach the call.
        FullscreenImageOverlayKt.FullscreenImageOverlay(
                this.value,
                this.modifier,
                this.content,
                this.action,
                (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                this.extra
        );
        return kotlin.Unit.INSTANCE;
    }
}
