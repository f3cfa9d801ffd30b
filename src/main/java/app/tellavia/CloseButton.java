/*
 * Draws the title bar's close icon from ic_chat_close with a content description and iconTint,
 * using a 28 modifier with a no-ripple click bound to onClose.
 */
package app.tellavia;

import app.theme.AppColors;
import app.ui.compose.ModifierExtKt;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;

import z1.b1_2;

// Close icon of the style fusion title bar; the click is handed to the given callback.
public final class CloseButton implements tt.p_2 {
    public final tt.a_2 onClose;
    public final AppColors theme;

    public CloseButton(tt.a_2 onClose, AppColors theme) {
        this.onClose = onClose;
        this.theme = theme;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        int $changed = (Integer) o1;
        // s receives false only when the low two bits of $changed equal 2, for example 2 or 6; the
        // icon is then not drawn and only composer.H() runs.
        if (composer.s($changed & 1, ($changed & 3) != 2)) {
            b1_2.a(s3.e_2.a(R$drawable.ic_chat_close, composer, 0), a1.c_2.d(R$string.style_fusion_close, composer),
                    ModifierExtKt.noRippleClickable(
                            androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 28), onClose),
                    theme.iconTint, composer, 0, 0);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
