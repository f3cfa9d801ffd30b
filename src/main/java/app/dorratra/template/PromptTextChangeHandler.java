/*
 * Receives the edited prompt text, writes it into the view model's promptState through j(null,
 * text), then calls applyPrompt. The argument must be a String or the cast fails.
 */
package app.dorratra.template;

import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

public final class PromptTextChangeHandler implements tt.l_2 {

    public final LogoTemplateSettingActivity activity;

    public PromptTextChangeHandler(LogoTemplateSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object b(Object p0) {
        String text = (String) p0;

        int initFlag = LogoTemplateSettingActivity.initFlag;
        LogoTemplateSettingActivity activity = this.activity;
        iu.x0_2 promptState = activity.getViewModel2().promptState;
        // The write comes before applyPrompt, so applyPrompt only runs after promptState has been
        // given the new text.
        promptState.j(null, text);
        activity.getViewModel2().applyPrompt();
        return et.i0_2.a;
    }

}
