/*
 * Click action that randomises the prompt text. It logs an ac_func_add_actions event tagged with
 * the flow name, the selected style and type text_randomize. It then asks the view model for a
 * random prompt for the captured template type, and finally calls the finish callback.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.logo.ui.ChatFile;
import app.logo.style.LogoStyle;
import app.chat.support.AnalyticsUtils;

public final class RandomizeTextAction implements Function0 {
    public final String $flowName;
    public final DorraTraViewModel $viewModel;
    public final ChatFile $templateType;
    public final Function0 $onFinished;
    public final androidx.compose.runtime.State $stateHolder;

    public RandomizeTextAction(String $flowName, DorraTraViewModel $viewModel, ChatFile $templateType, Function0 $onFinished, androidx.compose.runtime.State $stateHolder) {
        this.$flowName = $flowName;
        this.$viewModel = $viewModel;
        this.$templateType = $templateType;
        this.$onFinished = $onFinished;
        this.$stateHolder = $stateHolder;
    }

    @Override
    public final Object invoke() {
        // The style is read before pickRandomPrompt runs, so the event records the selection as it
        // was at the moment of the click.
        LogoStyle selectedStyle = ((DorraTraScreenUiState) this.$stateHolder.getValue()).selectedStyle;
        // With no style selected the id is null, and the event is still logged.
        String id = selectedStyle != null ? String.valueOf(selectedStyle.getId()) : null;
        Bundle params = AnalyticsUtils.createEventBundle(this.$flowName, "0", id);
        params.putString("type", "text_randomize");
        AnalyticsUtils.logEventWithCommonParams(params, "ac_func_add_actions");
        this.$viewModel.pickRandomPrompt(this.$templateType);
        this.$onFinished.invoke();
        return Unit.INSTANCE;
    }
}
