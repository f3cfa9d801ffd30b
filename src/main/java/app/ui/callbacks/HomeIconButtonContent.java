/*
 * Composable content that draws the home icon, tinted with the theme's primary color, and makes it
 * clickable. A click runs an ActionTask of kind 2 built from the Activity read from the
 * LocalActivityKey composition local. The task is remembered, so it is only rebuilt when that
 * Activity changes. When no redraw is needed, the group is skipped and the earlier output is kept.
 */
package app.ui.callbacks;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.chat.floatwindow.ActionTask;
import app.flow.LocalActivityKey;
import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.ui.compose.ModifierExtKt;
import com.lansalix.ai.chat.assistant.robot.R$drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeIconButtonContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            Activity activity = (Activity) composer.consume(LocalActivityKey.INSTANCE);
            Painter rememberPainter = PainterResources_androidKt.painterResource(R$drawable.ic_home, composer, 0);
            long j = ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).primary;
            boolean changed = composer.C(activity);
            Object obj3 = Composer.Companion.Empty;
            Object obj4 = composer.rememberedValue();
            // The slot still holds Composer.Companion.Empty on first composition, so a task is
            // created then. After that, the same instance is reused until the activity check
            // reports a change, which keeps the click lambda stable across recompositions.
            if (changed || obj4 == obj3) {
                obj4 = new ActionTask(activity, 2);
                composer.updateRememberedValue(obj4);
            }
            Function0 function0 = (Function0) obj4;
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            boolean z = false;
            // The icon is drawn with an empty content description.
            z1.b1_2.a(rememberPainter, "", ModifierExtKt.clickable(companion, z, null, function0, 7), j, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
