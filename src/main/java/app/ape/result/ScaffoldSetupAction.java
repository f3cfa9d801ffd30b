/*
 * Wires the result activity into a GenerateTask.EffectHandlers object by assigning its output,
 * finish and error callbacks, so a generation run reports back to this activity. The error path
 * goes to StartBillingAction, which decides between showing an image error and opening billing.
 */
package app.ape.result;

import app.chat.generate.GenerateTask;
import app.callbacks.ActivityResultHandler;
import app.callbacks.ContentUpdateCallback;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScaffoldSetupAction implements Function1 {
    public final ApeFunctionResultActivity activity;

    public ScaffoldSetupAction(ApeFunctionResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        GenerateTask.EffectHandlers handlers = (GenerateTask.EffectHandlers) o;
        int state = ApeFunctionResultActivity.STATE_NONE;
        // The handlers object must be non-null; checkNotNullParameter throws before any callback
        // is assigned.
        Intrinsics.checkNotNullParameter(handlers, "<this>");
        ApeFunctionResultActivity activity;
        handlers.onOutput = new ActivityResultHandler(activity = this.activity, 2);
        handlers.onFinish = new ContentUpdateCallback(activity, 3);
        handlers.onError = new StartBillingAction(activity);
        return Unit.INSTANCE;
    }
}
