/*
 * Draws the close icon of the photo preview as a 24-unit clickable image that calls
 * `onCloseClick`. Its content description is the platform's `android.R.string.cancel` text.
 */
package app.ui.compose;

import com.lansalix.ai.chat.assistant.robot.R;

public final class PhotoPreviewCloseButton implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onCloseClick;

    public PhotoPreviewCloseButton(kotlin.jvm.functions.Function0 onCloseClick) {
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = (Integer) p1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_chat_photo_preview_close, composer, 0);
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0);
            androidx.compose.ui.Modifier sizedModifier = app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 24);
            // The click handler is layered on top of the size modifier, so the tappable area is
            // the same 24-unit box that the icon fills.
            androidx.compose.ui.Modifier clickModifier = ModifierExtKt.clickableSimple(sizedModifier, this.onCloseClick);
            androidx.compose.foundation.ImageKt.Image((androidx.compose.ui.graphics.painter.Painter) painter, description, clickModifier, null, null, 0.0F, null, composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
