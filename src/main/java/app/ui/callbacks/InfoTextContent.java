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
        c2.j_2 composerVar = (c2.j_2) obj;
        int changed = (Integer) obj2;
        // Drawing is skipped, with H() called instead, when the low bit and the mask of 3 say
        // nothing has changed.
        if (composerVar.s(changed & 1, (changed & 3) != 2)) {
            long textColor = ((app.theme.AppColors)
                    composerVar.d(design.ThemeKt.LocalAppColors)).textHint;
            long sp14 = k4.s_2.c(14);
            b4.z_2 bodyFont = design.Fonts.body;
            // Colour, size and font reach the text only through this style object, while the text
            // call's own colour and size arguments stay 0L.
            w3.g0_2 typographyRef =
                    new w3.g0_2(textColor, sp14, null, bodyFont, 0L, null, 0, 0L, null, 16777180);
            z1.b6_2.b(this.text, null,
                    0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, typographyRef, composerVar, 0, 0,
                    65534);
        } else {
            composerVar.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
