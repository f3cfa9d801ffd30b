/*
 * The logo template screen's onFinish handler (kind 1, the one kind its configurator, ActivityAction
 * kind 1, creates): when the task's request is accepted, the request id and the stored message's
 * id go onto the activity through its BaseComposeGenerateActivity setters, as the logo maker's tab
 * screen does in ApplyGenerateResultHandler. refreshData then polls that request id, and
 * onGeneratingChanged passes the message id to the result screen.
 */
package app.ui.callbacks;

import app.chat.state.ScopeEvent;

import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogoTemplateCallback implements Function1 {
    public final LogoTemplateSettingActivity activity;
    public final int kind;

    public LogoTemplateCallback(LogoTemplateSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeEvent.Finished finished = (ScopeEvent.Finished) obj;
        activity.setTaskId(finished.getTaskId());
        activity.setLastTaskId(finished.getLastTaskId());
        return Unit.INSTANCE;
    }
}
