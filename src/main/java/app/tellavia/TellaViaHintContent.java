/*
 * Composable body that draws the style-fusion prompt hint as text, using the localized hint
 * string, the Poppins medium typeface, a size built from 14 and the hint color from the AppColors
 * given at construction; when the composer check fails, the group is skipped and nothing is drawn.
 */
package app.tellavia;

import com.lansalix.ai.chat.assistant.robot.R$string;

import androidx.compose.runtime.Composer;
import app.theme.AppColors;
import app.theme.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z1.b6_2;

public final class TellaViaHintContent implements Function2 {
    public final AppColors colors;

    public TellaViaHintContent(AppColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low bits of the changed mask decide whether this body runs; if the call returns
        // false, the existing group is reused through skipToGroupEnd.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            String e = a1.c_2.d(R$string.style_fusion_prompt_hint, composer);
            b4.z_2 poppinsMedium = Typography.poppinsMedium;
            long c = k4.s_2.c(14);
            // Only the string, color, size and typeface are set here; the other arguments are left
            // at their defaults.
            b6_2.b(e, null, colors.hintTextColor, c, null, poppinsMedium, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
