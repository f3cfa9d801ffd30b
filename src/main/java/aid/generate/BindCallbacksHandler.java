/*
 * Wires the generating activity into a task's effect handlers. The finish event (the accepted
 * request's ids) goes to a ResultTextHandler,
 * errors go to an AidStateCallback, and progress goes to a SwitchedFactory, all built around the
 * same activity.
 */
package aid.generate;

import app.chat.generate.GenerateTask.EffectHandlers;
import app.history.dispatch.AidStateCallback;
import app.ui.compose.SwitchedFactory;

import com.lansalix.ai.chat.ui.image.designer.aid.AidGenerateTask.AidTaskState;
import com.lansalix.ai.chat.ui.image.designer.aid.AidGeneratingActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BindCallbacksHandler implements Function1<EffectHandlers, Unit> {
    public final AidGeneratingActivity activity;

    public BindCallbacksHandler(AidGeneratingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(EffectHandlers obj) {
        EffectHandlers effectHandlers = obj;
        AidGeneratingActivity.AidRoute route = AidGeneratingActivity.Companion;
        AidGeneratingActivity activity = this.activity;
        effectHandlers.onFinish = new ResultTextHandler(activity);
        // The finish and error handlers are set first. The progress listener then needs the
        // handlers object to be an AidTaskState, otherwise the cast throws after the first two
        // have already been assigned.
        effectHandlers.onError = new AidStateCallback(activity, 2);
        ((AidTaskState) effectHandlers).progressListener = new SwitchedFactory(activity, 1);
        return Unit.INSTANCE;
    }
}
