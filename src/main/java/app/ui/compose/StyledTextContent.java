/*
 * Holds every argument of one TextComposablesKt.Text call so n can repeat it with the same values.
 * n builds two flag words. changed has its low bit forced on before RecomposeScopeImplKt.updateChangedFlags, and changedFlags
 * goes through RecomposeScopeImplKt.updateChangedFlags as it is. defaultFlags is passed untouched. The integer argument of n is
 * never read.
 */
package app.ui.compose;

public final class StyledTextContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final long fontSize;
    public final int maxLines;
    /**
     * minFontSize and fontSizeStep go to Text unchanged. Nothing here checks them against
     * fontSize.
     */
    public final long minFontSize;
    public final androidx.compose.ui.text.font.FontFamily fontWeight;
    public final androidx.compose.ui.text.style.TextAlign textAlign;
    public final androidx.compose.ui.text.style.TextDecoration textDecoration;
    public final long fontSizeStep;
    public final boolean softWrap;
    public final int overflow;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;

    public StyledTextContent(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, int maxLines, long minFontSize, androidx.compose.ui.text.font.FontFamily fontWeight, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.ui.text.style.TextDecoration textDecoration,
            long fontSizeStep, boolean softWrap, int overflow, kotlin.jvm.functions.Function1 onTextLayout, int changed, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.minFontSize = minFontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.textDecoration = textDecoration;
        this.fontSizeStep = fontSizeStep;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        // Only the first word gets bit 1. For example, changed 0 becomes 1 before RecomposeScopeImplKt.updateChangedFlags, while
        // changedFlags 0 reaches RecomposeScopeImplKt.updateChangedFlags as 0.
        int changedLow = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedHigh = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        TextComposablesKt.Text(this.text, this.modifier, this.color, this.fontSize, this.maxLines, this.minFontSize, this.fontWeight, this.textAlign, this.textDecoration, this.fontSizeStep, this.softWrap, this.overflow, this.onTextLayout, composer, changedLow, changedHigh, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
