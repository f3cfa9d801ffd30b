/*
 * Click action for the generate button that runs two steps in a fixed order.
 */
package app.dorratra.template;

import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

import app.ui.compose.NavigationState;

public final class TemplateCloseAction implements tt.a_2 {
    public final NavigationState sessionHandle;
    public final LogoTemplateSettingActivity activity;

    public TemplateCloseAction(NavigationState sessionHandle, LogoTemplateSettingActivity activity) {
        this.sessionHandle = sessionHandle;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        // sessionHandle is dismissed first, and only then is generateLogo called on the activity.
        this.sessionHandle.dismiss();
        this.activity.generateLogo();
        return et.i0_2.a;
    }
}
