/*
 * Focus-lost action of the template settings screen's brand name field (TemplateSettingContent
 * builds it with the LogoTemplateSettingActivity and kind 2, the only kind any file builds). The
 * field's edits reach the view model through a 100 ms debouncer (PromptTextChangeHandler); when
 * the field loses focus, the text typed so far is applied at once: applyPrompt copies the typed
 * brand name (promptState) into brandName, which the field shows and generateLogo sends.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

public final class ActivityAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public ActivityAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LogoTemplateSettingActivity activity = (LogoTemplateSettingActivity) this.target;
        activity.getViewModel2().applyPrompt();
        return kotlin.Unit.INSTANCE;
    }
}
