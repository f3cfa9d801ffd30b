/*
 * One class serves three callbacks, chosen by actionKind: kind 0 draws the brand-name hint text,
 * kind 1 runs StartRemoveObjectActivity.RemoveObjectContent, and every other kind runs
 * ApeFunctionResultActivity.renderContent2. The target field holds whatever type that branch casts
 * it to, so actionKind and target must be set as a pair. A mismatch shows up as a
 * ClassCastException when invoke runs.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.start.StartRemoveObjectActivity;

import z1.b6_2;

public final class ScreenActionLambda implements kotlin.jvm.functions.Function2 {
    public final int actionKind;
    public final Object target;

    /**
     * A text-style callback always gets kind 0.
     */
    public ScreenActionLambda(w3.g0_2 textStyle) {
        this.actionKind = 0;
        this.target = textStyle;
    }

    /**
     * The kind comes from the last argument. Any value other than 0 suits an activity target,
     * since kind 0 would cast the activity to w3.g0_2.
     */
    public ScreenActionLambda(BaseComposeActivity activity, int i, int i2) {
        this.actionKind = i2;
        this.target = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionKind) {
            case 0:
                w3.g0_2 textStyle = (w3.g0_2) this.target;
                c2.j_2 composer = (c2.j_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                if (composer.s(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The hint text comes from R.string.brand_name_hint. It is drawn with a copy
                    // of textStyle that takes the theme text color read on this run.
                    b6_2.b(a1.c_2.d(R.string.brand_name_hint, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, w3.g0_2.a(textStyle, ((AppColors) composer.d(ProviderTheme.LocalAppColors)).textColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 3072, 57342);
                } else {
                    composer.H();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                StartRemoveObjectActivity startRemoveObjectActivity = (StartRemoveObjectActivity) this.target;
                c2.j_2 composer2 = (c2.j_2) obj;
                ((Number) obj2).intValue();
                int signalId = StartRemoveObjectActivity.SIGNAL_ID;
                startRemoveObjectActivity.RemoveObjectContent(c2.u2_2.d(9), composer2);
                return kotlin.Unit.INSTANCE;
            default:
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) this.target;
                c2.j_2 composer3 = (c2.j_2) obj;
                ((Number) obj2).intValue();
                int stateNone = ApeFunctionResultActivity.STATE_NONE;
                apeFunctionResultActivity.renderContent2(c2.u2_2.d(7), composer3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
