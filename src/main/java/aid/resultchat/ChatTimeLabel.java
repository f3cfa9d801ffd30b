/*
 * Draws a single line of chat label text, such as a time stamp, in the theme's label colour and
 * the regular Poppins family.
 */
package aid.resultchat;

import kotlin.Unit;
import fonts.FontFamily;
import kotlin.jvm.functions.Function2;
import material.TextKt;
import runtime.Composer;
import app.theme.AppColors;
import app.theme.Typography;
import units.ColorUtils;

/**
 * colors supplies the label colour; text is shown exactly as given.
 */
public final class ChatTimeLabel implements Function2 {
    public final AppColors colors;
    public final String text;

    public ChatTimeLabel(AppColors appColors, String str) {
        this.colors = appColors;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips composing when the changed bits of the second argument show no new inputs, reusing
        // the previous text node.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            long j = this.colors.labelText;
            FontFamily fontFamily = Typography.poppinsRegular;
            long j2 = ColorUtils.withAlpha(12);
            // The remaining arguments are library defaults; the trailing masks tell the text call
            // which of them were left at their defaults.
            TextKt.Text(this.text, null, j, j2, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
