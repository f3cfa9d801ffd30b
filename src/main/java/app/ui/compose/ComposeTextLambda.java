/*
 * Holds the arguments of a TextWithStyle call and replays them when the composer invokes n. The
 * text, modifier, $style, $fontFamily, font size and line limit pass through as stored. $$changed
 * goes through RecomposeScopeImplKt.updateChangedFlags with bit 0 set, while $mask is forwarded unchanged. The second argument
 * is only cast to Integer.
 */
package app.ui.compose;

public final class ComposeTextLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final androidx.compose.ui.text.TextStyle $fontFamily;
    public final int $fontSize;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $mask;
    public final int $maxLines;
    public final TextUnitProgression $style;
    public final String $text;

    public ComposeTextLambda(String str, androidx.compose.ui.Modifier modifier, TextUnitProgression textType, androidx.compose.ui.text.TextStyle textStyle, int fontSize, int maxLines, int changed, int mask) {
        this.$text = str;
        this.$modifier = modifier;
        this.$style = textType;
        this.$fontFamily = textStyle;
        this.$fontSize = fontSize;
        this.$maxLines = maxLines;
        this.$$changed = changed;
        this.$mask = mask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        TextComposablesKt.TextWithStyle(this.$text, this.$modifier, this.$style, this.$fontFamily, this.$fontSize, this.$maxLines, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$mask);
        return kotlin.Unit.INSTANCE;
    }
}
