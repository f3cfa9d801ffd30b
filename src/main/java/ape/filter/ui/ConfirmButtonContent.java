/*
 * Draws the confirm icon (`R.drawable.ic_aid_next`, described as "Confirm", tinted with
 * `v2.c0_2.i`) at size 34 in the title bar. It is clickable through a cached ConfirmAction bound
 * to the activity.
 */
package ape.filter.ui;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

import app.ui.compose.ModifierExtKt;

import kotlin.Unit;

import z1.b1_2;

public final class ConfirmButtonContent implements kotlin.jvm.functions.Function2 {
    public final ApeFilterActivity activity;

    public ConfirmButtonContent(ApeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int i = (Integer) obj2;
        int i2 = ApeFilterActivity.defaultIndex;
        // Drawing happens only when `composer.s` returns true; otherwise `composer.H()` runs and
        // the icon is left as it was.
        if (composer.s(i & 1, (i & 3) != 2)) {
            a3.c_2 aiNext = s3.e_2.a(R.drawable.ic_aid_next, composer, 0);
            long co = v2.c0_2.i;
            androidx.compose.ui.d_2 size = androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 34);
            ApeFilterActivity apeFilterActivity = this.activity;
            // The icon is disabled only when the selected FilterSelection has index 0 and
            // `kotlin.jvm.internal.Intrinsics.areEqual(funcName, "func_ape_filter")` is true. For example, index 0 with that
            // funcName is disabled, index 2 is enabled, and any other funcName is enabled at every
            // index.
            androidx.compose.ui.d_2 defaultMinSize = ModifierExtKt.disabledWhen(size, !(((FilterSelection) apeFilterActivity.getFilterState().value).index != 0 || !kotlin.jvm.internal.Intrinsics.areEqual(apeFilterActivity.funcName, "func_ape_filter")));
            boolean changed = composer.C(apeFilterActivity);
            Object rememberedValue = composer.A();
            // ConfirmAction is built once per activity instance and reused while `composer.C`
            // reports no change and the slot is filled.
            if (changed || rememberedValue == c2.j_2.a_2.a) {
                rememberedValue = new ConfirmAction(apeFilterActivity);
                composer.t(rememberedValue);
            }
            b1_2.a(aiNext, "Confirm", ModifierExtKt.clickable(defaultMinSize, false, null, (kotlin.jvm.functions.Function0) rememberedValue, 7), co, composer, 3120, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
