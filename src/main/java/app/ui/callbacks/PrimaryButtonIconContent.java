/*
 * Draws the recreate icon at size 20 as the content of a PrimaryButton, with its look depending on
 * enabled.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.assistant.robot.R;

public final class PrimaryButtonIconContent implements kotlin.jvm.functions.Function3 {
    public final boolean enabled;

    public PrimaryButtonIconContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedObj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$PrimaryButton");
        // When composer.shouldExecute returns false, composer.skipToGroupEnd runs and no icon is drawn.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_aid_recreate, composer, 0);
            androidx.compose.ui.Modifier sized = app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 20);
            // Dimmed icon while the button is disabled
            androidx.compose.foundation.ImageKt.Image(painter, null, !enabled ? androidx.compose.ui.draw.AlphaKt.alpha(sized, 0.4F) : sized, null, null, 0.0F, null, composer, 48, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
