/*
 * Click action for the generate button that runs two steps in a fixed order.
 */
package app.dorratra.template;

import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

import app.ui.compose.NavigationState;

public final class TemplateCloseAction implements kotlin.jvm.functions.Function0 {
    public final NavigationState sessionHandle;
    public final LogoTemplateSettingActivity activity;

    public TemplateCloseAction(NavigationState sessionHandle, LogoTemplateSettingActivity activity) {
        this.sessionHandle = sessionHandle;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // sessionHandle is dismissed first, and only then is generateLogo called on the activity.
        this.sessionHandle.dismiss();
        this.activity.generateLogo();
        return kotlin.Unit.INSTANCE;
    }
}
