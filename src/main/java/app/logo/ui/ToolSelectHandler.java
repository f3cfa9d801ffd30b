/*
 * Switches the activity's selected tab to the chosen tool, wrapping it into the existing Option
 * value. Generation is reset only when the tool differs from the current tab, so reselecting the
 * same tab keeps its generation state.
 */
package app.logo.ui;

import c2.w3_2;

import choice.Option;

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import et.i0_2;

public final class ToolSelectHandler implements tt.l_2 {
    public final DorraTraMultiTabActivity activity;

    public ToolSelectHandler(DorraTraMultiTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object b(Object p1) {
        DorraTraMultiTabActivity activity = this.activity;
        w3_2 selectedTab = activity.selectedTab;
        ChatFile selectedFile = (ChatFile) p1;
        if (activity.getSelectedTab() != selectedFile) {
            activity.getGenerationViewModel().reset();
        }

        selectedTab.setValue(Option.withValue((Option) selectedTab.getValue(), selectedFile));
        return i0_2.a;
    }
}
