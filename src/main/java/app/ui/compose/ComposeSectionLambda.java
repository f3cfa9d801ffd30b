/*
 * Replays a FlowRow call with the stored modifier, shape, alignment, header and content. The
 * constructor's changed argument is dropped, so the flags always come from RecomposeScopeImplKt.updateChangedFlags(28081),
 * whatever the original call passed.
 */
package app.ui.compose;

public final class ComposeSectionLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final androidx.compose.runtime.internal.ComposableLambda $header;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.Alignment.Horizontal $alignment;
    public final androidx.compose.foundation.layout.Arrangement.Vertical $shape;

    public ComposeSectionLambda(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Vertical shape, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.internal.ComposableLambda header, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.$modifier = modifier;
        this.$shape = shape;
        this.$alignment = alignment;
        this.$header = header;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        FlowRowKt.FlowRow(this.$modifier, this.$shape, this.$alignment, this.$header, this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(28081));
        return kotlin.Unit.INSTANCE;
    }


}
