/*
 * Callback that takes new prompt text, stores it for the captured tab in the screen view model,
 * then cancels any generation task in progress.
 */
package app.logo.ui;

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import et.i0_2;

public final class PromptSelectedHandler implements tt.l_2 {
    public final DorraTraMultiTabActivity $galleryActivityLauncher;
    public final ChatFile $selectedTab;

    public PromptSelectedHandler(DorraTraMultiTabActivity galleryactivitylauncher, ChatFile chatfile) {
        this.$galleryActivityLauncher = galleryactivitylauncher;
        this.$selectedTab = chatfile;
    }

    @Override
    public final Object b(Object obj) {
        // The argument must be a String; any other type fails this cast before any state changes.
        String prompt = (String) obj;
        DorraTraMultiTabActivity tabActivity = this.$galleryActivityLauncher;
        tabActivity.getScreenViewModel().updatePrompt(this.$selectedTab, prompt);
        tabActivity.getGenerationViewModel().cancelTask();
        return i0_2.a;
    }
}
