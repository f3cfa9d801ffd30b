/*
 * Function1 that receives a TaskState.Item and forwards its taskId to setTaskId on the activity it
 * holds.
 */
package app.avg.result;

import app.task.TaskState;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResultItemClickHandler implements Function1 {
    public final AvgVideoResultActivity activity;

    public ResultItemClickHandler(AvgVideoResultActivity avgVideoResultActivity) {
        this.activity = avgVideoResultActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any argument that is not a TaskState.Item makes this cast throw ClassCastException
        // before setTaskId is reached.
        TaskState.Item item = (TaskState.Item) arg;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        Intrinsics.checkNotNullParameter(item, "it");
        String taskId = item.taskId;
        this.activity.setTaskId(taskId);
        return Unit.INSTANCE;
    }
}
