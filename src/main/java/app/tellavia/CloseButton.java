/*
 * Draws the title bar's close icon from ic_chat_close with a content description and iconTint,
 * using a 28 modifier with a no-ripple click bound to onClose.
 */
package app.tellavia;

import app.theme.AppColors;
import app.ui.compose.ModifierExtKt;

import com.lansalix.ai.chat.assistant.robot.R;

import androidx.compose.material3.IconKt;

// Close icon of the style fusion title bar; the click is handed to the given callback.
public final class CloseButton implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClose;
    public final AppColors theme;

    public CloseButton(kotlin.jvm.functions.Function0 onClose, AppColors theme) {
        this.onClose = onClose;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int $changed = (Integer) o1;
        // s receives false only when the low two bits of $changed equal 2, for example 2 or 6; the
        // icon is then not drawn and only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_chat_close, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_close, composer, 0),
                    ModifierExtKt.noRippleClickable(
                            app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 28), onClose),
                    theme.iconTint, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
