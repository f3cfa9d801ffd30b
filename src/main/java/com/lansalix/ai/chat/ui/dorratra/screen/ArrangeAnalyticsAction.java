/*
 * Analytics action that logs an ac_func_add_arrange event with the captured flow name, "0" and the
 * selected style's id. The id is null when no style is selected. The action reads state but
 * changes nothing.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.State;
import app.logo.style.LogoStyle;
import app.chat.support.AnalyticsUtils;

public final class ArrangeAnalyticsAction implements Function0 {
    public final String $flowName;
    public final State $stateHolder;

    public ArrangeAnalyticsAction(String $flowName, State $stateHolder) {
        this.$flowName = $flowName;
        this.$stateHolder = $stateHolder;
    }

    @Override
    public final Object invoke() {
        LogoStyle selectedStyle = ((DorraTraScreenUiState) this.$stateHolder.getValue()).selectedStyle;
        String id = selectedStyle != null ? String.valueOf(selectedStyle.getId()) : null;
        AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(this.$flowName, "0", id), "ac_func_add_arrange");
        return Unit.INSTANCE;
    }
}
