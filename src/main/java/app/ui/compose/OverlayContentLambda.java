/*
 * Captures state, modifier, content, topEndContent and a changed mask, and on each n call replays
 * GenerationContentKt.videoPlayerContent with them and the composer. The mask gets its lowest bit
 * set first, so 0 is passed as 1, and the second argument to n is ignored.
 */
package app.ui.compose;

public final class OverlayContentLambda implements tt.p_2 {
    public final tt.p_2 $content;
    public final int $$changed;
    public final o7_2.i_2 $state;
    public final tt.q_2 $topEndContent;
    public final androidx.compose.ui.d_2 $modifier;

    public OverlayContentLambda(o7_2.i_2 state, androidx.compose.ui.d_2 modifier, tt.p_2 content, tt.q_2 topEndContent, int changed) {
        this.$state = state;
        this.$modifier = modifier;
        this.$content = content;
        this.$topEndContent = topEndContent;
        this.$$changed = changed;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        GenerationContentKt.videoPlayerContent(this.$state, this.$modifier, this.$content, this.$topEndContent, composer, c2.u2_2.d(this.$$changed | 1));
        return et.i0_2.a;
    }
}
