/*
 * Composes the back icon: the ic_back drawable at size 28, tinted with colors.iconTint, and
 * clickable to run onBack.
 */
package app.removeobject;

import androidx.compose.ui.Modifier;

import com.lansalix.ai.chat.assistant.robot.R;

import app.theme.AppColors;

public final class BackIconContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final AppColors colors;

    public BackIconContent(kotlin.jvm.functions.Function0 function0, AppColors appColors) {
        this.onBack = function0;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;

        // Skipped in favour of composer.H() when the low two bits of changed equal 2 and
        // composer.s allows it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The content description is empty. The sized modifier is made clickable through
            // app.ui.compose.JvmCompose.clickable, which is given onBack.
            app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), "",
                    app.ui.compose.JvmCompose.clickable(app.ui.compose.JvmCompose.size(Modifier.Companion, 28),
                            false, null, app.ui.compose.JvmCompose.boxRole(0), onBack, 3), colors.iconTint, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
