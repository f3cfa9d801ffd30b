/*
 * Composable content for an error dialog on the hairstyle screen. It reads the discard string and
 * shows ActionButtons with that label and two callbacks tied to the activity: an ActivityAction
 * built with 4 and a SimpleActionCallable built with 5. When the composer reports that the content
 * can be skipped, H is called and nothing is emitted.
 * The action built with 4 is ResultNavigationAction, whose kind 4 closes the exit dialog
 * (showExitDialogState false); kind 5 of SimpleActionCallable finishes the activity.
 */
package app.hairstyle.ui;

import app.avg.result.ResultNavigationAction;

import app.callbacks.SimpleActionCallable;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import app.ui.compose.ComposeExtKt;

import kotlin.Unit;

public final class ErrorDialogContent implements kotlin.jvm.functions.Function3 {
    public final HairStyleActivity activity;

    public ErrorDialogContent(HairStyleActivity aPEHairStyleActivity) {
        this.activity = aPEHairStyleActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope ErrorDialog = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ErrorDialog, "$this$ErrorDialog");
        // The second argument is true unless the flags masked with 17 equal exactly 16; for
        // example, 17 gives true and 16 gives false.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String discardLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.discard, composer, 0);
            HairStyleActivity aPEHairStyleActivity = this.activity;
            // Both callbacks are remembered and rebuilt only when the activity changes
            boolean changed = composer.changed(aPEHairStyleActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new ResultNavigationAction(aPEHairStyleActivity, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedValue;
            // Each callback has its own change check and stored value, so the dismiss action and
            // the second action are cached independently.
            boolean changed2 = composer.changed(aPEHairStyleActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue2 = new SimpleActionCallable(aPEHairStyleActivity, 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeExtKt.ActionButtons(discardLabel, onDismiss, (kotlin.jvm.functions.Function0) rememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
