/*
 * Stores every argument of `TextComponents.StyledText`, including the text, modifier, bounds,
 * style, line limits, layout callback and change flags. It replays the call whenever `n` is
 * invoked with a composer. This lets the same styled text be drawn again with the values captured
 * at construction.
 */
package app.ui.compose;

public final class ItemWrapper implements tt.p_2 {
    public final w3.b_2 text;

    public final androidx.compose.ui.d_2 modifier;

    public final TextUnitProgression bounds;

    public final w3.g0_2 style;

    public final int minLines;

    public final int maxLines;

    public final tt.l_2 onTextLayout;

    public final int changed;

    public final int flags;

    public ItemWrapper(w3.b_2 text, androidx.compose.ui.d_2 modifier, TextUnitProgression bounds, w3.g0_2 style, int minLines, int maxLines, tt.l_2 onTextLayout, int changed, int flags) {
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
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        // Bit 1 is forced on in `changed` before conversion, and `flags` is forwarded unchanged.
        int updatedFlags = c2.u2_2.d(this.changed | 1);
        TextComponents.StyledText(this.text, this.modifier, this.bounds, this.style, this.minLines, this.maxLines, this.onTextLayout, composer, updatedFlags, this.flags);
        return et.i0_2.a;
    }
}
