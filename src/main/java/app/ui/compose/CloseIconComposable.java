/*
 * Composable lambda that draws the ic_camera_close drawable with ColorPalette.paletteColor04, made
 * clickable through ModifierExtKt.clickableSimple, which receives onClick. When composer.shouldExecute rejects
 * the change bits it calls composer.skipToGroupEnd and draws nothing.
 */
package app.ui.compose;

import app.theme.ColorPalette;
import com.lansalix.ai.chat.assistant.robot.R;

public final class CloseIconComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;

    public CloseIconComposable(kotlin.jvm.functions.Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_camera_close, composer, 0),
                    "",
                    ModifierExtKt.clickableSimple(androidx.compose.ui.Modifier.Companion, this.onClick),
                    ColorPalette.paletteColor04,
                    composer,
                    48, 0);
        } else {
           composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
