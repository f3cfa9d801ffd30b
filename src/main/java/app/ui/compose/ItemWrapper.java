/*
 * Stores every argument of `TextComponents.StyledText`, including the text, modifier, bounds,
 * style, line limits, layout callback and change flags. It replays the call whenever `n` is
 * invoked with a composer. This lets the same styled text be drawn again with the values captured
 * at construction.
 */
package app.ui.compose;

public final class ItemWrapper implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.AnnotatedString text;

    public final androidx.compose.ui.Modifier modifier;

    public final TextUnitProgression bounds;

    public final androidx.compose.ui.text.TextStyle style;

    public final int minLines;

    public final int maxLines;

    public final kotlin.jvm.functions.Function1 onTextLayout;

    public final int changed;

    public final int flags;

    public ItemWrapper(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, TextUnitProgression bounds, androidx.compose.ui.text.TextStyle style, int minLines, int maxLines, kotlin.jvm.functions.Function1 onTextLayout, int changed, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.bounds = bounds;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // Bit 1 is forced on in `changed` before conversion, and `flags` is forwarded unchanged.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextComponents.StyledText(this.text, this.modifier, this.bounds, this.style, this.minLines, this.maxLines, this.onTextLayout, composer, updatedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
