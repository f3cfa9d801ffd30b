/*
 * Draws the crop rotate icon as a clickable image whose click runs a RotateLeftAction for the
 * activity.
 */
package cropper;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity;
import app.ui.compose.ModifierExtKt;

public final class RotateIconContent implements kotlin.jvm.functions.Function2 {
    public final BaseCropActivity activity;

    public RotateIconContent(BaseCropActivity baseCropActivity) {
        this.activity = baseCropActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // With changed 2, (changed & 3) != 2 is false, so the icon is skipped and H() runs
        // instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.graphics.painter.Painter rotateIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_crop_rotate, composer, 0);
            BaseCropActivity activity = this.activity;
            // A new RotateLeftAction is made and stored with t() only when C(activity) is true or
            // A() returns c2.j_2.a_2.a; otherwise the stored one is reused.
            boolean activityChanged = composer.changed(activity);
            Object rotateAction = composer.rememberedValue();
            if (activityChanged || rotateAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rotateAction = new RotateLeftAction(activity);
                composer.updateRememberedValue(rotateAction);
            }
            kotlin.jvm.functions.Function0 onRotate = (kotlin.jvm.functions.Function0) rotateAction;
            androidx.compose.foundation.ImageKt.Image(rotateIcon, "", ModifierExtKt.clickable$default(androidx.compose.ui.Modifier.Companion, false, null, onRotate, 7),
                    null, null, 0.0F, null, composer, 48, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
