/*
 * Captures state, modifier, content, topEndContent and a changed mask, and on each n call replays
 * GenerationContentKt.videoPlayerContent with them and the composer. The mask gets its lowest bit
 * set first, so 0 is passed as 1, and the second argument to n is ignored.
 */
package app.ui.compose;

public final class OverlayContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $content;
    public final int $$changed;
    public final MediaSource.PlayableSource $state;
    public final kotlin.jvm.functions.Function3 $topEndContent;
    public final androidx.compose.ui.Modifier $modifier;

    public OverlayContentLambda(MediaSource.PlayableSource state, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function3 topEndContent, int changed) {
        this.$state = state;
        this.$modifier = modifier;
        this.$content = content;
        this.$topEndContent = topEndContent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        GenerationContentKt.videoPlayerContent(this.$state, this.$modifier, this.$content, this.$topEndContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
