/*
 * Click handler for randomizing text. It logs an analytics event that carries the owner parameter
 * and the current style name, asks the screen view model for a random prompt on the captured tab,
 * then cancels any generation task.
 */
package app.logo.ui;

import android.os.Bundle;


import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState;

import kotlin.Unit;

import app.chat.support.AnalyticsUtils;

import app.logo.style.LogoStyle;

public final class RandomizeTextAction implements kotlin.jvm.functions.Function0 {
    public final String $viewModelStoreOwner_PARAM;
    public final DorraTraMultiTabActivity $galleryActivityLauncher;
    public final ChatFile $selectedTab;
    public final androidx.compose.runtime.State $uiState;

    public RandomizeTextAction(String viewModelStoreOwnerParam, DorraTraMultiTabActivity galleryactivitylauncher, ChatFile chatfile, androidx.compose.runtime.State uiState) {
        this.$viewModelStoreOwner_PARAM = viewModelStoreOwnerParam;
        this.$galleryActivityLauncher = galleryactivitylauncher;
        this.$selectedTab = chatfile;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke() {
        // A missing logoStyle sends null as the style name to createEventBundle.
        LogoStyle logoStyle = ((DorraTraScreenUiState) this.$uiState.getValue()).selectedStyle;
        String style2;
        if (logoStyle != null) {
            style2 = logoStyle.getName();
        } else {
            style2 = null;
        }
        Bundle bundle = AnalyticsUtils.createEventBundle(this.$viewModelStoreOwner_PARAM, "0", style2);
        // The type is added after the common bundle is built, and the bundle is sent under
        // ac_func_add_actions.
        bundle.putString("type", "text_randomize");
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_func_add_actions");
        DorraTraMultiTabActivity tabActivity = this.$galleryActivityLauncher;
        // The prompt is changed for $selectedTab, fixed at construction, not the tab selected at
        // click time; the task is cancelled after the new prompt is set.
        tabActivity.getScreenViewModel().pickRandomPrompt(this.$selectedTab);
        tabActivity.getGenerationViewModel().cancelTask();
        return Unit.INSTANCE;
    }
}
