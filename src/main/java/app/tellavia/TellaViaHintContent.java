/*
 * Composable body that draws the style-fusion prompt hint as text, using the localized hint
 * string, the Poppins medium typeface, a size built from 14 and the hint color from the AppColors
 * given at construction; when the composer check fails, the group is skipped and nothing is drawn.
 */
package app.tellavia;

import com.lansalix.ai.chat.assistant.robot.R;

import androidx.compose.runtime.Composer;
import app.theme.AppColors;
import app.theme.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TextKt;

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
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String e = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_prompt_hint, composer, 0);
            androidx.compose.ui.text.font.FontFamily poppinsMedium = Typography.poppinsMedium;
            long c = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            // Only the string, color, size and typeface are set here; the other arguments are left
            // at their defaults.
            app.ui.compose.JvmCompose.Text(e, null, colors.hintTextColor, c, null, null, poppinsMedium, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
