/*
 * Lambda that draws a fixed string with stored colour, weight, decoration, alignment and overflow.
 * Its arguments are a modifier, a font size, a line limit and a text-layout callback. It fills in
 * any unset change bits for those four arguments, decides whether to draw, and forwards to
 * app.ui.compose.JvmCompose.Text with the bits moved to that call's positions.
 */
package app.ui.compose;

public final class TextContent implements kotlin.jvm.functions.Function6<Object, androidx.compose.ui.unit.TextUnit, Integer, Object, androidx.compose.runtime.Composer, Integer, Object> {
    public final String text;
    public final long color;
    public final androidx.compose.ui.text.font.FontFamily fontWeight;
    public final androidx.compose.ui.text.style.TextDecoration textDecoration;
    public final androidx.compose.ui.text.style.TextAlign textAlign;
    public final int overflow;

    public TextContent(String text, long color, androidx.compose.ui.text.font.FontFamily fontWeight, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign, int overflow) {
        this.text = text;
        this.color = color;
        this.fontWeight = fontWeight;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke(Object object, androidx.compose.ui.unit.TextUnit fontSize, Integer maxLinesValue, Object object2, androidx.compose.runtime.Composer composer, Integer changedValue) {
        androidx.compose.ui.Modifier textModifier = (androidx.compose.ui.Modifier) object;
        int maxLines = maxLinesValue;
        kotlin.jvm.functions.Function1 textLayout = (kotlin.jvm.functions.Function1) object2;
        int changedFlags = changedValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textModifier, "textModifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textLayout, "textLayout");
        int changed;
        // Each argument has its own slot: textModifier under 6, fontSize under 0x30, maxLines
        // under 0x180, textLayout under 0xC00. An empty slot gets its higher or lower value from
        // the matching composer check.
        if ((changedFlags & 6) == 0) {
            changed = (composer.changedInstance(textModifier) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.changed(app.ui.compose.JvmCompose.unboxTextUnit(fontSize)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= composer.changed(maxLines) ? 256 : 128;
        }
        if ((changedFlags & 0xC00) == 0) {
            changed |= composer.changed(textLayout) ? 2048 : 1024;
        }
        // 0x2493 covers the low bit, bit 8192 and the lower bit of each slot. Only the exact
        // pattern 9362 passes false: slots at 2, 16, 128 and 1024, bit 8192 set and bit 1 clear.
        if (composer.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            long size = app.ui.compose.JvmCompose.unboxTextUnit(fontSize);
            // Example: a modifier slot at 0x6 shifted by 3 lands at 0x30 inside 0x70. fontSize at
            // 0x30 shifted by 6 lands at 0xC00 inside 0x1C00. maxLines at 0x180 shifted by 3
            // becomes 0xC00. textLayout at 0xC00 shifted by 6 becomes 0x30000.
            int shifted3 = changed << 3;
            int shifted6 = changed << 6;
            app.ui.compose.JvmCompose.Text(this.text, textModifier, this.color, size, null, null, this.fontWeight, 0L, this.textDecoration, this.textAlign, 0L, this.overflow, false, maxLines, 0, textLayout, null, composer,
                    shifted3 & 0x70 | shifted6 & 0x1C00, shifted3 & 0x1C00 | 0x70000 & shifted6, 87216);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
