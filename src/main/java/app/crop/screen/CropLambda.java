/*
 * Two-argument composable callback whose branch is chosen by kind. Kind 0 draws a clickable rotate
 * icon for a crop activity, kind 1 draws AvgPlaceholder with a stored modifier, and any other kind
 * calls BillingAnimateActivity.Content. The composer always arrives as the first argument, and
 * only kind 0 reads the second as change flags.
 */
package app.crop.screen;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.apg.crop.BaseAPGCropActivity;
import com.lansalix.ai.chat.ui.billing.BillingAnimateActivity;

import androidx.compose.foundation.ImageKt;

import handlers.ClickActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.avg.compose.AvgPlaceholderKt;

import widgets.ClickModifiers;

public final class CropLambda implements Function2 {

    public final int kind;
    public final Object value;

    public CropLambda(final int i, final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                final BaseAPGCropActivity activity = (BaseAPGCropActivity)value;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                final int changed = (Integer) obj2;
                // The icon is emitted only when composer.s returns true. Otherwise composer.H runs
                // instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_crop_rotate, composer, 0);
                    boolean activityChanged = composer.changed(activity);
                    Object onRotate = composer.rememberedValue();
                    // The click callback, ClickActions kind 1 bound to the activity, is rebuilt
                    // only when the activity changes or the slot is still empty.
                    if (activityChanged || onRotate == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onRotate = new ClickActions(activity, 1);
                        composer.updateRememberedValue(onRotate);
                    }
                    Function0 onClick = (Function0) onRotate;
                    // The icon has an empty content description and is made clickable through
                    // ClickModifiers.clickable with the cached onClick.
                    androidx.compose.foundation.ImageKt.Image(icon, "", ClickModifiers.clickable(androidx.compose.ui.Modifier.Companion, false, null, onClick, 7), null, null, 0.0F,
                            null, composer, 48, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) value;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // u2_2.d(1) supplies the flags for the nested call, regardless of the incoming
                // ones.
                AvgPlaceholderKt.AvgPlaceholder(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                final BillingAnimateActivity activity = (BillingAnimateActivity)value;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                activity.Content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for kind 0, which the crop screen uses for its TopBar content.
     */
    public CropLambda(final BaseAPGCropActivity activity) {
        this.kind = 0;
        this.value = activity;
    }
}
