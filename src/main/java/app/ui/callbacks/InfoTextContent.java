/*
 * Draws the given text in the theme's hint colour at 14 sp with the body font, reading the colours
 * from LocalAppColors on each composition.
 */
package app.ui.callbacks;

public final class InfoTextContent implements kotlin.jvm.functions.Function2 {
    public final String text;

    public InfoTextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composerVar = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Drawing is skipped, with H() called instead, when the low bit and the mask of 3 say
        // nothing has changed.
        if (composerVar.shouldExecute((changed & 3) != 2, changed & 1)) {
            long textColor = ((app.theme.AppColors)
                    composerVar.consume(design.ThemeKt.LocalAppColors)).textHint;
            long sp14 = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            androidx.compose.ui.text.font.FontFamily bodyFont = design.Fonts.body;
            // Colour, size and font reach the text only through this style object, while the text
            // call's own colour and size arguments stay 0L.
            androidx.compose.ui.text.TextStyle typographyRef =
                    app.ui.compose.JvmCompose.TextStyle(textColor, sp14, null, bodyFont, 0, 16777180);
            app.ui.compose.JvmCompose.Text(this.text, null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, typographyRef, composerVar, 0, 0,
                    65534);
        } else {
            composerVar.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
