/*
 * Click action for the generate button that runs two steps in a fixed order.
 */
package app.dorratra.template;

import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

import app.ui.compose.KeyboardHider;

public final class TemplateCloseAction implements kotlin.jvm.functions.Function0 {
    public final KeyboardHider sessionHandle;
    public final LogoTemplateSettingActivity activity;

    public TemplateCloseAction(KeyboardHider sessionHandle, LogoTemplateSettingActivity activity) {
        this.sessionHandle = sessionHandle;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The keyboard is hidden first, and only then is generateLogo called on the activity.
        this.sessionHandle.hideKeyboard();
        this.activity.generateLogo();
        return kotlin.Unit.INSTANCE;
    }
}
