/*
 * Composable text slot that receives a modifier, font size, minimum line count and layout
 * callback. It records which of them changed and then forwards them with the stored text,
 * `maxLines` and style to `androidx.compose.material3.TextKt.Text`. The skip decision and the flags given to the callee both
 * come from the `dirty` bit set built here.
 */
package app.ui.compose;

public final class TextLayoutContent implements kotlin.jvm.functions.Function6<Object, androidx.compose.ui.unit.TextUnit, Integer, Object, androidx.compose.runtime.Composer, Integer, Object> {
    public final androidx.compose.ui.text.AnnotatedString text;

    public final int maxLines;

    public final androidx.compose.ui.text.TextStyle style;

    public TextLayoutContent(androidx.compose.ui.text.AnnotatedString text, int maxLines, androidx.compose.ui.text.TextStyle style) {
        this.text = text;
        this.maxLines = maxLines;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p0, androidx.compose.ui.unit.TextUnit fontSize, Integer p2, Object p3, androidx.compose.runtime.Composer composer, Integer p5) {
        androidx.compose.ui.Modifier textModifier = (androidx.compose.ui.Modifier) p0;
        int minLines = p2;
        kotlin.jvm.functions.Function1 textLayout = (kotlin.jvm.functions.Function1) p3;
        int changed = p5;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textModifier, "textModifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textLayout, "textLayout");
        // Mark each argument as changed or unchanged for recomposition skipping
        int dirty;
        // Each argument owns a 2-bit group. A group is filled only when the caller left it zero: 4
        // or 2 for the modifier, 32 or 16 for the font size, 256 or 128 for `minLines`, and 2048
        // or 1024 for `textLayout`.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(textModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(app.ui.compose.JvmCompose.unboxTextUnit(fontSize)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(minLines) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(textLayout) ? 2048 : 1024;
        }
        // The mask 0x2493 covers bits 0–1 plus 0x10, 0x80, 0x400 and 0x2000, and is compared with
        // 0x2492. For example, the four "unchanged" markers 2 + 16 + 128 + 1024 = 0x492, together
        // with 0x2000 from `changed`, make the second argument false.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long packedFontSize = app.ui.compose.JvmCompose.unboxTextUnit(fontSize);
            // The shifts move each group to the callee's slot positions. The modifier's 0x6
            // becomes 0x30, and the font size's 0x30 moves by 6 to 0xC00. `minLines`' 0x180 moves
            // by 3 to 0xC00, and `textLayout`'s 0xC00 moves by 9 to 0x180000.
            int shifted = dirty << 3;
            app.ui.compose.JvmCompose.Text(this.text, textModifier, 0L, packedFontSize, null, null, null, 0L, null, null, 0L, this.maxLines, false, minLines, 0, null, textLayout, this.style, composer,
                    shifted & 0x70 | dirty << 6 & 0x1c00, shifted & 0x1c00 | dirty << 9 & 0x380000, 55284);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
