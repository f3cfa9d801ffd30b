/*
 * Logs an ac_func_add_arrange event under the function title looked up for func_ai_tattoo, with
 * "0" and the current style id, and then runs the completion callback.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.logo.style.LogoStyle;
import app.chat.support.AnalyticsUtils;
import app.image.FunctionTitles;

public final class TattooAction implements Function0 {
    public final Function0 $onComplete;
    public final androidx.compose.runtime.MutableState $stateHolder;

    public TattooAction(Function0 $onComplete, androidx.compose.runtime.MutableState $stateHolder) {
        this.$onComplete = $onComplete;
        this.$stateHolder = $stateHolder;
    }

    @Override
    public final Object invoke() {
        String functionTitle = FunctionTitles.getFunctionTitle("func_ai_tattoo");
        LogoStyle selectedStyle = ((DorraTraScreenUiState) this.$stateHolder.getValue()).selectedStyle;
        // A null selectedStyle gives a null id, and the event is still sent.
        AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(functionTitle, "0", selectedStyle != null ? String.valueOf(selectedStyle.getId()) : null), "ac_func_add_arrange");
        // Runs only after logging has returned, so if logging throws, the callback never runs.
        this.$onComplete.invoke();
        return Unit.INSTANCE;
    }
}
