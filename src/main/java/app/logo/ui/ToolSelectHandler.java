/*
 * Switches the activity's selected tab to the chosen tool, wrapping it into the existing Option
 * value. Generation is reset only when the tool differs from the current tab, so reselecting the
 * same tab keeps its generation state.
 */
package app.logo.ui;

import androidx.compose.runtime.MutableState;

import choice.Option;

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import kotlin.Unit;

public final class ToolSelectHandler implements kotlin.jvm.functions.Function1 {
    public final DorraTraMultiTabActivity activity;

    public ToolSelectHandler(DorraTraMultiTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        DorraTraMultiTabActivity activity = this.activity;
        MutableState selectedTab = activity.selectedTab;
        ChatFile selectedFile = (ChatFile) p1;
        if (activity.getSelectedTab() != selectedFile) {
            activity.getGenerationViewModel().reset();
        }

        selectedTab.setValue(Option.withValue((Option) selectedTab.getValue(), selectedFile));
        return Unit.INSTANCE;
    }
}
