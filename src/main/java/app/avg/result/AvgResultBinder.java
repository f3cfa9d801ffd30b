/*
 * Fills in the effect handlers of a generation task for one AvgVideoResultActivity, giving
 * success, progress and failure each their own callback bound to the activity.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import app.chat.generate.GenerateTask;

public final class AvgResultBinder implements kotlin.jvm.functions.Function1 {

    public final AvgVideoResultActivity activity;

    public AvgResultBinder(AvgVideoResultActivity videoResultActivity) {
        this.activity = videoResultActivity;
    }

    @Override
    public final Object invoke(Object p) {
        GenerateTask.EffectHandlers handlers = (GenerateTask.EffectHandlers)p;
        AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.launcher;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handlers, "<this>");
        // The three handlers are replaced on each call, so whatever was set before is lost; the
        // failure handler is ActivityStartLambda kind 0, which only hides the loading state.
        handlers.onSuccess = new ResultItemClickHandler(this.activity);
        handlers.onProgress = new AvgSection(this.activity, 0);
        handlers.onFailure = new ActivityStartLambda(this.activity, 0);
        return kotlin.Unit.INSTANCE;
    }
}
