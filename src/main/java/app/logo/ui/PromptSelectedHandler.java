/*
 * Callback that takes new prompt text, stores it for the captured tab in the screen view model,
 * then cancels any generation task in progress.
 */
package app.logo.ui;

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import kotlin.Unit;

public final class PromptSelectedHandler implements kotlin.jvm.functions.Function1 {
    public final DorraTraMultiTabActivity $galleryActivityLauncher;
    public final ChatFile $selectedTab;

    public PromptSelectedHandler(DorraTraMultiTabActivity galleryactivitylauncher, ChatFile chatfile) {
        this.$galleryActivityLauncher = galleryactivitylauncher;
        this.$selectedTab = chatfile;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String; any other type fails this cast before any state changes.
        String prompt = (String) obj;
        DorraTraMultiTabActivity tabActivity = this.$galleryActivityLauncher;
        tabActivity.getScreenViewModel().updatePrompt(this.$selectedTab, prompt);
        tabActivity.getGenerationViewModel().cancelTask();
        return Unit.INSTANCE;
    }
}
