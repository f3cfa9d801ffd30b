/*
 * Draws the ic_item_new drawable through androidx.compose.foundation.ImageKt.Image when composer.shouldExecute allows it, and otherwise calls
 * composer.skipToGroupEnd.
 */
package app.jaltaren;

import com.lansalix.ai.chat.assistant.robot.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewBadgeContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The second argument is false only when the low two bits of changedArg are exactly 2: a
        // value of 2 gives false, while 0 or 3 give true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier iconModifier = app.ui.compose.JvmCompose.height(androidx.compose.ui.Modifier.Companion, 12);
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_item_new, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 432, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
