/*
 * Click callback whose meaning is picked by type: 0 reports an image result from
 * AidResultActivity, and any other value hides the keyboard and starts signature generation in
 * DorraTraMultiTabActivity. activityRef and payload swap roles between the two cases, so each
 * type must come with the matching objects or the casts throw ClassCastException.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.FeedbackActivity;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import app.ui.compose.KeyboardHider;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ToastUtils;

public final class ReportOrExitAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Object activityRef;
    public final Object payload;

    public ReportOrExitAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.activityRef = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.payload;
        Object obj2 = this.activityRef;
        switch (i) {
            case 0:
                AidResultActivity aidMakerAiActivity = (AidResultActivity) obj2;
                com.lansalix.ai.chat.ui.image.result.ImageResultState.Content successState = (com.lansalix.ai.chat.ui.image.result.ImageResultState.Content) obj;
                AidResultContent currentResultData = successState.result;
                // A result whose isReported flag is already set only shows a toast, so no event is
                // logged and no feedback screen opens.
                if (currentResultData.isReported) {
                    kotlin.Lazy _lazy = ToastUtils.mainHandler;
                    ToastUtils.showToastResource(aidMakerAiActivity, R.string.already_report_toast, 0);
                } else {
                    // The event bundle built from the result is tagged with qus_type image2image
                    // before logging. FeedbackActivity is then started through editLauncher in
                    // report mode, with the result's feedbackMsgId and an empty other-info extra.
                    Bundle data = aidMakerAiActivity.buildEventBundle(currentResultData);
                    data.putString("qus_type", "image2image");
                    AnalyticsUtils.logEventWithCommonParams(data, "ac_chatai_msg_report");
                    Intent putExtra = new Intent(aidMakerAiActivity, FeedbackActivity.class).putExtra("key_other_infor", "").putExtra("kye_is_report", true).putExtra("key_msg_id", currentResultData.feedbackMsgId);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    aidMakerAiActivity.editLauncher.launch(putExtra);
                }
                return kotlin.Unit.INSTANCE;
            default:
                KeyboardHider hider = (KeyboardHider) obj2;
                DorraTraMultiTabActivity activity = (DorraTraMultiTabActivity) obj;
                DorraTraMultiTabActivity.Companion companion = DorraTraMultiTabActivity.Companion;
                // The keyboard is hidden before generateSignature runs.
                hider.hideKeyboard();
                activity.generateSignature();
                return kotlin.Unit.INSTANCE;
        }
    }
}
