/*
 * Stored arguments for InputComposablesKt.characterCount, replayed in n with the composer. Only
 * the changed mask is altered, by setting its lowest bit (6 becomes 7); the defaults mask, the
 * color and the maxWidth and maxLine values go through exactly as given at construction.
 */
package app.ui.compose;

public final class SizedContentLambda implements kotlin.jvm.functions.Function2 {
    public final w3.g0_2 $style;
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final androidx.compose.ui.d_2 modifier;
    public final int $maxLine;
    public final int $maxWidth;

    public SizedContentLambda(int maxWidth, int maxLine, androidx.compose.ui.d_2 modifier, w3.g0_2 style, long color, int changed, int defaultFlags) {
        this.$maxWidth = maxWidth;
        this.$maxLine = maxLine;
        this.modifier = modifier;
        this.$style = style;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        int updateChangedFlags = c2.u2_2.d(this.$$changed | 1);
        InputComposablesKt.characterCount(this.$maxWidth, this.$maxLine, this.modifier, this.$style, this.$color, composer, updateChangedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
