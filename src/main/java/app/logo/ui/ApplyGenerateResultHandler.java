/*
 * Receives a task-created generation event and copies its taskId and lastTaskId onto the activity
 * through its BaseComposeGenerateActivity setters.
 */
package app.logo.ui;

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import kotlin.Unit;

import app.chat.state.ScopeEvent;

public final class ApplyGenerateResultHandler implements kotlin.jvm.functions.Function1 {
    public final DorraTraMultiTabActivity this$0;

    public ApplyGenerateResultHandler(DorraTraMultiTabActivity tabActivity) {
        this.this$0 = tabActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ScopeEvent.Finished; any other type fails this cast before
        // anything is stored.
        ScopeEvent.Finished taskCreated = (ScopeEvent.Finished) obj;
        String taskId = taskCreated.getTaskId();
        BaseComposeGenerateActivity generateActivity = this.this$0;
        generateActivity.setTaskId(taskId);
        // Both IDs are written on every event, so lastTaskId is replaced even when the event
        // carries null.
        generateActivity.setLastTaskId(taskCreated.getLastTaskId());
        return Unit.INSTANCE;
    }
}
