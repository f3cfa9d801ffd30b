/*
 * Receives the edited prompt text, writes it into the view model's promptState through j(null,
 * text), then calls applyPrompt. The argument must be a String or the cast fails.
 */
package app.dorratra.template;

import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

public final class PromptTextChangeHandler implements kotlin.jvm.functions.Function1 {

    public final LogoTemplateSettingActivity activity;

    public PromptTextChangeHandler(LogoTemplateSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        String text = (String) p0;

        LogoTemplateSettingActivity activity = this.activity;
        kotlinx.coroutines.flow.MutableStateFlow promptState = activity.getViewModel2().promptState;
        // The write comes before applyPrompt, so applyPrompt only runs after promptState has been
        // given the new text.
        promptState.setValue(text);
        activity.getViewModel2().applyPrompt();
        return kotlin.Unit.INSTANCE;
    }

}
