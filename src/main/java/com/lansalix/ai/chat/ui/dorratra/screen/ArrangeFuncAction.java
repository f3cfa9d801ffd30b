/*
 * Logs an analytics event for the arrange action, tagged with the logo maker function title, the
 * fixed value "0" and the selected style's id, and then runs the wrapped callback.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import c2.i4_2;
import app.image.FunctionTitles;
import app.logo.style.LogoStyle;
import app.chat.support.AnalyticsUtils;

public final class ArrangeFuncAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 callback;
    public final i4_2 flowState;

    public ArrangeFuncAction(kotlin.jvm.functions.Function0 callback, c2.v1_2 flowState) {
        this.callback = callback;
        this.flowState = flowState;
    }

    @Override
    public final Object invoke() {
        String function = FunctionTitles.lookup("func_logo_maker");
        LogoStyle style = ((DorraTraScreenUiState) flowState.getValue()).selectedStyle;
        // The style id is null when the screen state has no selected style, and the event is
        // always logged before the callback runs.
        AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createBundle(function, "0", style != null ? style.getId() : null), "ac_func_add_arrange");
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
