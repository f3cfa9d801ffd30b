/*
 * Handles the report button on the image operation screen. If the result was already reported, it
 * only shows the already_report_toast message. Otherwise it builds a FeedbackActivity intent in
 * report mode, tagged with the current task id, and hands it to the activity's pickerLauncher.
 */
package ai.filter.generate;

import android.content.Intent;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.FeedbackActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

import app.chat.support.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReportAction implements Function0 {
    public final boolean alreadyReported;
    public final AIFilterImageOperationActivity activity;

    public ReportAction(boolean alreadyReported, AIFilterImageOperationActivity activity) {
        this.alreadyReported = alreadyReported;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AIFilterImageOperationActivity activity = this.activity;
        BaseComposeActivity context = activity.selfActivity;
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.IntentFactory;
        // The flag is fixed at construction, so a ReportAction built before a report succeeds
        // still takes the feedback branch until it is rebuilt with true.
        if (this.alreadyReported) {
            kotlin.Lazy toastHolder = ToastUtils.toastHolder;
            ToastUtils.showToastResource(context, R.string.already_report_toast, 0);
            return Unit.INSTANCE;
        } else {
            String taskId = activity.getGenerationTaskId();
            // A null task id is sent as an empty string, so key_msg_id is always present;
            // key_other_infor is always empty here.
            Intent intent = new Intent(context, FeedbackActivity.class).putExtra("key_other_infor", "").putExtra("kye_is_report", true).putExtra("key_msg_id", taskId == null ? "" : taskId);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            activity.pickerLauncher.launch(intent);
            return Unit.INSTANCE;
        }
    }
}
