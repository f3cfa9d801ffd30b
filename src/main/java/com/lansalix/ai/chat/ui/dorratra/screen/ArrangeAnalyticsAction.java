/*
 * Analytics action that logs an ac_func_add_arrange event with the captured flow name, "0" and the
 * selected style's id. The id is null when no style is selected. The action reads state but
 * changes nothing.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import functions.Function0;
import lang.Unit;
import runtime.MutableState;
import runtime.State;
import styles.LogoStyle;
import app.chat.support.AnalyticsUtils;

public final class ArrangeAnalyticsAction implements Function0 {
    public final String $flowName;
    public final State $stateHolder;

    public ArrangeAnalyticsAction(String $flowName, MutableState $stateHolder) {
        this.$flowName = $flowName;
        this.$stateHolder = $stateHolder;
    }

    @Override
    public final Object invoke() {
        LogoStyle selectedStyle = ((DorraTraScreenUiState) this.$stateHolder.getValue()).selectedStyle;
        String id = selectedStyle != null ? selectedStyle.getId() : null;
        AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(this.$flowName, "0", id), "ac_func_add_arrange");
        return Unit.INSTANCE;
    }
}
