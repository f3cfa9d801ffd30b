/*
 * A composable lambda that draws the ic_back_light_shadow drawable as a clickable icon. Its click
 * runs an ActionDispatcher built with the picker activity and 1. When composer.shouldExecute rejects the
 * change bits, composer.skipToGroupEnd() is called instead of drawing.
 */
package ai.filter.generate;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import app.removeobject.ActionDispatcher;

import app.ui.compose.ModifierExtKt;

public final class BackButtonContent implements kotlin.jvm.functions.Function2 {
    public final AIFilterPickerActivity pickerActivity;

    public BackButtonContent(AIFilterPickerActivity pickerActivity) {
        this.pickerActivity = pickerActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = ((Integer) p1).intValue();
        AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
        // The second argument is false only when bit 2 is set and bit 1 is clear. For example, 2
        // gives false, while 3 or 0 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back_light_shadow, composer, 0);
            AIFilterPickerActivity hostActivity = this.pickerActivity;
            boolean activityChanged = composer.changed(hostActivity);
            Object remembered = composer.rememberedValue();
            // The ActionDispatcher is rebuilt only when composer.changed(hostActivity) reports true or
            // the slot holds the Composer.Companion.getEmpty() marker. Otherwise the stored one is reused, so
            // recompositions keep the same click handler.
            if (activityChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ActionDispatcher(hostActivity, 1);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) remembered;
            // The click modifier wraps the bare modifier companion, so the icon carries no size or
            // padding of its own from this code.
            androidx.compose.foundation.ImageKt.Image(icon, "", ModifierExtKt.clickableSimple(androidx.compose.ui.Modifier.Companion, onBackClick), null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
