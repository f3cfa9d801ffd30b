/*
 * Shared action class whose behaviour depends on $actionId. A value of 0 logs an
 * ac_func_add_arrange event for the logo maker flow, and any other value sets the captured state
 * to false.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;
import app.logo.style.LogoStyle;
import app.chat.support.AnalyticsUtils;
import app.image.FunctionTitles;

public final class DorraTraActionHandler implements Function0 {
    public final int $actionId;
    /**
     * Must hold a DorraTraScreenUiState state when $actionId is 0, otherwise the cast in that
     * branch throws a ClassCastException. For other ids it receives Boolean.FALSE.
     */
    public final MutableState $showInterceptDialog;

    public DorraTraActionHandler(int $actionId, MutableState mutableState) {
        this.$actionId = $actionId;
        this.$showInterceptDialog = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$actionId) {
            case 0: {
                String functionTitle = FunctionTitles.getFunctionTitle("func_logo_maker");
                LogoStyle selectedStyle = ((DorraTraScreenUiState) this.$showInterceptDialog.getValue()).selectedStyle;
                // The selected style's id is read at click time, and it is null when no style is
                // selected.
                AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(functionTitle, "0", selectedStyle != null ? String.valueOf(selectedStyle.getId()) : null), "ac_func_add_arrange");
                return Unit.INSTANCE;
            }
            default:
                this.$showInterceptDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
