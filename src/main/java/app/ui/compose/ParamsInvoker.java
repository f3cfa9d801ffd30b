/*
 * Holds the arguments of ComposeExtKt.AutoSizeText and replays that call with the composer passed
 * to n.
 */
package app.ui.compose;

public final class ParamsInvoker implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long minSize;
    public final long maxSize;
    public final androidx.compose.ui.text.style.TextAlign textStyle;
    public final float lineHeight;
    public final int maxLines;
    public final float spacing;

    public ParamsInvoker(
            String str,
            androidx.compose.ui.Modifier modifier,
            long minSize,
            long maxSize,
            androidx.compose.ui.text.style.TextAlign textStyle,
            float lineHeight,
            int maxLines,
            float spacing,
            int i) {
        this.text = str;
        this.modifier = modifier;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.textStyle = textStyle;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        ComposeExtKt.AutoSizeText(
                this.text,
                this.modifier,
                this.minSize,
                this.maxSize,
                this.textStyle,
                this.lineHeight,
                this.maxLines,
                this.spacing,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457));
        return kotlin.Unit.INSTANCE;
    }
}
