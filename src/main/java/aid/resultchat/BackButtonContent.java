/*
 * Draws the back icon of the result chat screen, using the up-navigation string as its
 * description. The icon is tinted with the theme's mirroredContentColor or contentColor, depending
 * on mirrored. Its click callback is a ScreenActionTask bound to activity. That task is stored
 * between passes and rebuilt only when activity changes. In mirrored mode the icon is drawn but is
 * not clickable.
 */
package aid.resultchat;

import androidx.appcompat.R$string;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class BackButtonContent implements tt.p_2 {
    public final boolean mirrored;
    public final AidResultChatActivity activity;

    public BackButtonContent(AidResultChatActivity activity, boolean mirrored) {
        this.mirrored = mirrored;
        this.activity = activity;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        int flags = (Integer) o1;
        // The low flag bit, and whether the two low bits equal 2, decide whether anything is
        // emitted. When the test fails, only H() runs and no icon is drawn.
        if (composer.s(flags & 1, (flags & 3) != 2)) {
            a3.c_2 icon = s3.e_2.a(R$drawable.ic_back, composer, 0);
            String content = a1.c_2.d(R$string.abc_action_bar_up_description, composer);
            long iconColor;
            if (mirrored) {
                composer.O(-1218439344);
                AppColors appColors = (AppColors) composer.d(ProviderTheme.LocalAppColors);
                iconColor = appColors.mirroredContentColor;
            } else {
                composer.O(-1218438001);
                AppColors appColors2 = (AppColors) composer.d(ProviderTheme.LocalAppColors);
                iconColor = appColors2.contentColor;
            }
            composer.I();
            // Clicks are enabled only when mirrored is false, so a mirrored copy shows the icon
            // without acting on taps.
            boolean enabled = !mirrored;
            boolean changed = composer.C(activity);
            Object remembered = composer.A();
            // A new task is built when activity changed or when the stored value is still
            // c2.j_2.a_2.a. Otherwise the earlier task is reused.
            if (changed || remembered == c2.j_2.a_2.a) {
                remembered = new app.callbacks.ScreenActionTask(activity, 3);
                composer.t(remembered);
            }
            tt.a_2 onClick = (tt.a_2) remembered;
            z1.b1_2.a(icon, content, app.ui.compose.ModifierExtKt.clickable(androidx.compose.ui.d_2.a_2.a, enabled, null, onClick, 6), iconColor, composer, 0, 0);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
