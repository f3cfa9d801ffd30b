/*
 * Composable lambda that draws the ic_camera_close drawable with ColorPalette.paletteColor04, made
 * clickable through ModifierExtKt.clickableSimple, which receives onClick. When composer.s rejects
 * the change bits it calls composer.H and draws nothing.
 */
package app.ui.compose;

import app.theme.ColorPalette;
import com.lansalix.ai.chat.assistant.robot.R$drawable;

public final class CloseIconComposable implements tt.p_2 {
    public final tt.a_2 onClick;

    public CloseIconComposable(tt.a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            z1.b1_2.a(s3.e_2.a(R$drawable.ic_camera_close, composer, 0),
                    "",
                    ModifierExtKt.clickableSimple(androidx.compose.ui.d_2.a_2.a, this.onClick),
                    ColorPalette.paletteColor04,
                    composer,
                    48, 0);
        } else {
           composer.H();
        }
        return et.i0_2.a;
    }
}
