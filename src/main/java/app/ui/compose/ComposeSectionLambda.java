/*
 * Replays a FlowRow call with the stored modifier, shape, alignment, header and content. The
 * constructor's changed argument is dropped, so the flags always come from c2.u2_2.d(28081),
 * whatever the original call passed.
 */
package app.ui.compose;

public final class ComposeSectionLambda implements tt.p_2 {
    public final k2.f_2 $content;
    public final k2.f_2 $header;
    public final androidx.compose.ui.d_2 $modifier;
    public final o2.d_2.a_2 $alignment;
    public final j1.d_2.l_2 $shape;

    public ComposeSectionLambda(androidx.compose.ui.d_2 modifier, j1.d_2.l_2 shape, o2.d_2.a_2 alignment, k2.f_2 header, k2.f_2 content, int changed) {
        this.$modifier = modifier;
        this.$shape = shape;
        this.$alignment = alignment;
        this.$header = header;
        this.$content = content;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        ((Integer) o1).getClass();
        FlowRowKt.FlowRow(this.$modifier, this.$shape, this.$alignment, this.$header, this.$content, composer, c2.u2_2.d(28081));
        return et.i0_2.a;
    }


}
