/*
 * Handles the report action on a result. If the reported state is already true, it only shows a
 * toast. Otherwise it logs an "ac_chatai_msg_report" analytics event and opens FeedbackActivity in
 * report mode through the activity's resultLauncher, passing the answer's message id.
 */
package app.ape.result;

import android.content.Intent;
import android.os.Bundle;

import ads.BundleFactory;
import chat.ChatItem;
import app.image.FunctionTitles;
import app.chat.support.AnalyticsUtils;
import app.chat.support.DeviceInfo;
import app.chat.support.ToastUtils;

import c2.v1_2;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.FeedbackActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReportAnswerAction implements Function0 {
    public final ApeFunctionResultActivity activity;
    public final v1_2 reportedState;

    public ReportAnswerAction(ApeFunctionResultActivity activity, v1_2 reportedState) {
        this.activity = activity;
        this.reportedState = reportedState;
    }

    @Override
    public final Object invoke() {
        ApeFunctionResultActivity activity1 = this.activity;
        BaseComposeActivity selfActivity = activity1.selfActivity;
        int state = ApeFunctionResultActivity.STATE_NONE;
        // A report already made stops here with the already-reported toast, so no second event or
        // feedback screen follows.
        if ((Boolean) this.reportedState.getValue()) {
            kotlin.Lazy toastHolder = ToastUtils.toastHolder;
            ToastUtils.show(selfActivity, R.string.already_report_toast, 0);
            return Unit.INSTANCE;
        }
        ChatItem chatItem = activity1.chatItem;
        GetAnswerResponse response;
        String msgId;
        // A missing chat item, response or message id all fall back to an empty string, so the
        // intent always carries a non-null key_msg_id.
        if (chatItem == null || (response = chatItem.getResponse()) == null || (msgId = response.getMsgId()) == null) {
            msgId = "";
        }
        // The bundle fields other than uid and title are fixed strings; the title comes from
        // FunctionTitles for the activity's functionType.
        Bundle bundle = BundleFactory.create("qus_type", "image2image");
        bundle.putString("uid", DeviceInfo.getUserId());
        bundle.putString("conversation_id", "default");
        bundle.putString("msg_id", "default");
        bundle.putString("title", FunctionTitles.titleOf(activity1.functionType));
        bundle.putString("category", "0");
        bundle.putString("res_title", "0");
        AnalyticsUtils.logEvent(bundle, "ac_chatai_msg_report");
        Intent intent = new Intent(selfActivity, FeedbackActivity.class).putExtra("key_other_infor", "").putExtra("kye_is_report", true).putExtra("key_msg_id", msgId);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        // Launching through resultLauncher rather than startActivity sends the FeedbackActivity
        // result back to the activity's registered callback.
        activity1.resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
