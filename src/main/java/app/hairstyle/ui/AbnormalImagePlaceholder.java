/*
 * Composable content that shows the img_chat_abnormal drawable with an empty content description
 * and a modifier built from the base modifier and 90.
 */
package app.hairstyle.ui;

import com.lansalix.ai.chat.assistant.robot.R;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

public final class AbnormalImagePlaceholder implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Draws the image unless the composer may skip this group
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.img_chat_abnormal, composer, 0), "",
                    app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 90), null, null, 0.0F, null,
                    composer, 432, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
