/*
 * Draws the back icon of the result chat screen, using the up-navigation string as its
 * description. The icon is tinted with the theme's mirroredContentColor or contentColor, depending
 * on mirrored. Its click callback is a ScreenActionTask bound to activity. That task is stored
 * between passes and rebuilt only when activity changes. In mirrored mode the icon is drawn but is
 * not clickable.
 */
package aid.resultchat;


import app.theme.AppColors;
import app.theme.ProviderTheme;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class BackButtonContent implements kotlin.jvm.functions.Function2 {
    public final boolean mirrored;
    public final AidResultChatActivity activity;

    public BackButtonContent(AidResultChatActivity activity, boolean mirrored) {
        this.mirrored = mirrored;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int flags = (Integer) o1;
        // The low flag bit, and whether the two low bits equal 2, decide whether anything is
        // emitted. When the test fails, only H() runs and no icon is drawn.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.lansalix.ai.chat.assistant.robot.R.drawable.ic_back, composer, 0);
            String content = androidx.compose.ui.res.StringResources_androidKt.stringResource(androidx.appcompat.R.string.abc_action_bar_up_description, composer, 0);
            long iconColor;
            if (mirrored) {
                composer.startReplaceGroup(-1218439344);
                AppColors appColors = composer.consume(ProviderTheme.LocalAppColors);
                iconColor = appColors.mirroredContentColor;
            } else {
                composer.startReplaceGroup(-1218438001);
                AppColors appColors2 = composer.consume(ProviderTheme.LocalAppColors);
                iconColor = appColors2.contentColor;
            }
            composer.endReplaceGroup();
            // Clicks are enabled only when mirrored is false, so a mirrored copy shows the icon
            // without acting on taps.
            boolean enabled = !mirrored;
            boolean changed = composer.changed(activity);
            Object remembered = composer.rememberedValue();
            // A new task is built when activity changed or when the stored value is still
            // Composer.Companion.getEmpty(). Otherwise the earlier task is reused.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new app.callbacks.ScreenActionTask(activity, 3);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            app.ui.compose.JvmCompose.Icon(icon, content, app.ui.compose.ModifierExtKt.clickable(androidx.compose.ui.Modifier.Companion, enabled, null, onClick, 6), iconColor, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
