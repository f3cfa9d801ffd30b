/*
 * Focus-lost action of the template settings screen's prompt field (TemplateSettingContent builds
 * it with the LogoTemplateSettingActivity and kind 1, the only kind any file builds). The field's
 * edits reach the view model through a 1000 ms debouncer (ResultFunction); when the field loses
 * focus, the text typed so far is applied at once: onInputChanged copies the typed text
 * (inputText) into prompt, which the generate bar checks and generateLogo sends.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

public final class ActivityCallback implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LogoTemplateSettingActivity activity = (LogoTemplateSettingActivity) this.target;
        activity.getViewModel2().onInputChanged();
        return kotlin.Unit.INSTANCE;
    }
}
