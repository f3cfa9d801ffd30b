/*
 * Receives the finish data of a generation task and records its task ids on the activity. When the
 * task id is non-empty, it marks that history navigation is pending and ends generation.
 */
package aid.generate;

import app.chat.state.ScopeEvent;

import com.lansalix.ai.chat.ui.image.designer.aid.AidGeneratingActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResultTextHandler implements Function1 {
    public final AidGeneratingActivity activity;

    public ResultTextHandler(AidGeneratingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeEvent.Finished data = (ScopeEvent.Finished) obj;
        AidGeneratingActivity.AidRoute route = AidGeneratingActivity.Companion;
        String str = data.getTaskId();
        AidGeneratingActivity activity = this.activity;
        // Both ids are stored before the empty check, so an empty task id still overwrites the
        // activity's current id.
        activity.setTaskId(str);
        activity.setLastTaskId(data.getLastTaskId());
        // An empty task id stops here, so the history flag stays as it was and generation is not
        // finished.
        if (str.length() == 0) {
            return Unit.INSTANCE;
        }
        // The flag is set before finishGeneration(false), so it is already true while that call
        // runs.
        activity.pendingHistoryNavigation = true;
        activity.finishGeneration(false);
        return Unit.INSTANCE;
    }
}
