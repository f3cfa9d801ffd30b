/*
 * Draws the title bar's back icon from ic_back, tinted with iconTint and clickable without a
 * ripple to onBack, but only while state.step is above zero. The step is read on every call, so
 * the icon follows the shared state.
 */
package app.tellavia;

import app.theme.AppColors;
import app.ui.compose.ModifierExtKt;

import com.lansalix.ai.chat.assistant.robot.R;

import androidx.compose.material3.IconKt;

// Back icon of the style fusion title bar, shown once the first step is passed.
public final class BackButton implements kotlin.jvm.functions.Function2 {
    public final TellaViaState state;
    public final kotlin.jvm.functions.Function0 onBack;
    public final AppColors theme;

    public BackButton(TellaViaState state, kotlin.jvm.functions.Function0 onBack, AppColors theme) {
        this.state = state;
        this.onBack = onBack;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int $changed = (Integer) o1;
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Step 0 goes to the else branch, which calls composer.startReplaceGroup with a different fixed number
            // and draws nothing. Any step above 0, such as 1 or 2, shows the icon, and both
            // branches then reach composer.endReplaceGroup().
            if (state.step > 0) {
                composer.startReplaceGroup(-1367820969);
                app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_back, composer, 0),
                        ModifierExtKt.noRippleClickable(
                                app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 28), onBack),
                        theme.iconTint, composer, 0, 0);
            } else {
                composer.startReplaceGroup(543948579);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
