/*
 * Draws the confirm icon (`R.drawable.ic_aid_next`, described as "Confirm", tinted with
 * `app.ui.compose.JvmCompose.unspecified`) at size 34 in the title bar. It is clickable through a cached ConfirmAction bound
 * to the activity.
 */
package ape.filter.ui;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

import app.ui.compose.ModifierExtKt;

import kotlin.Unit;

import androidx.compose.material3.IconKt;

public final class ConfirmButtonContent implements kotlin.jvm.functions.Function2 {
    public final ApeFilterActivity activity;

    public ConfirmButtonContent(ApeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = (Integer) obj2;
        int i2 = ApeFilterActivity.defaultIndex;
        // Drawing happens only when `composer.s` returns true; otherwise `composer.H()` runs and
        // the icon is left as it was.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            androidx.compose.ui.graphics.painter.Painter aiNext = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_aid_next, composer, 0);
            long co = app.ui.compose.JvmCompose.unspecified();
            androidx.compose.ui.Modifier size = app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 34);
            ApeFilterActivity apeFilterActivity = this.activity;
            // The icon is disabled only when the selected FilterSelection has index 0 and
            // `kotlin.jvm.internal.Intrinsics.areEqual(funcName, "func_ape_filter")` is true. For example, index 0 with that
            // funcName is disabled, index 2 is enabled, and any other funcName is enabled at every
            // index.
            androidx.compose.ui.Modifier defaultMinSize = ModifierExtKt.disabledWhen(size, !(((FilterSelection) apeFilterActivity.getFilterState().value).index != 0 || !kotlin.jvm.internal.Intrinsics.areEqual(apeFilterActivity.funcName, "func_ape_filter")));
            boolean changed = composer.changed(apeFilterActivity);
            Object rememberedValue = composer.rememberedValue();
            // ConfirmAction is built once per activity instance and reused while `composer.C`
            // reports no change and the slot is filled.
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new ConfirmAction(apeFilterActivity);
                composer.updateRememberedValue(rememberedValue);
            }
            app.ui.compose.JvmCompose.Icon(aiNext, "Confirm", ModifierExtKt.clickable(defaultMinSize, false, null, (kotlin.jvm.functions.Function0) rememberedValue, 7), co, composer, 3120, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
