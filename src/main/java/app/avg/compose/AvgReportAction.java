/*
 * Runs one of three click actions, chosen by kind, with three captured arguments. Kind 0 asks an
 * AvgFunctionListActivity to report a click on a resource in a section. Kind 1 runs arg1 and then
 * passes a StyleEntity's id to a selection callback. Any other kind handles a report request on
 * LogoResultActivity: it shows a toast if a report was already made, and otherwise logs an
 * analytics event and opens FeedbackActivity through the activity's feedbackLauncher.
 */
package app.avg.compose;

import android.content.Intent;
import android.os.Bundle;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.FeedbackActivity;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import app.chat.support.ToastUtils;
import app.chat.support.DeviceInfo;
import app.chat.support.AnalyticsUtils;
import app.adapter.ChatPopularType;
import chat.ChatItem;
import content.catalog.StyleEntity;

public final class AvgReportAction implements kotlin.jvm.functions.Function0 {
public final int kind;
public final Object arg1;
public final Object arg2;
public final Object arg3;

public AvgReportAction(Object arg1, Object arg2, Object arg3, int kind) {
this.kind = kind;
this.arg1 = arg1;
this.arg2 = arg2;
this.arg3 = arg3;
}

@Override
public final Object invoke() {
int kind = this.kind;
Object arg3 = this.arg3;
Object arg2 = this.arg2;
Object arg1 = this.arg1;
switch (kind) {
case 0: {
AvgFunctionListActivity activity = (AvgFunctionListActivity) arg1;
HomeResource resource = (HomeResource) arg2;
Section section = (Section) arg3;
AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
activity.reportItemClick(resource, section);
return kotlin.Unit.INSTANCE;
}
case 1: {
kotlin.jvm.functions.Function0 beforeSelect = (kotlin.jvm.functions.Function0) arg1;
kotlin.jvm.functions.Function1 onStyleSelected = (kotlin.jvm.functions.Function1) arg2;
StyleEntity style = (StyleEntity) arg3;
// The order is fixed: beforeSelect.c() completes before onStyleSelected receives style.id.
beforeSelect.invoke();
onStyleSelected.invoke(style.id);
return kotlin.Unit.INSTANCE;
}
default: {
LogoResultActivity activity = (LogoResultActivity) arg1;
BaseComposeActivity context = activity.selfActivity;
androidx.compose.runtime.State reportedState = (androidx.compose.runtime.MutableState) arg2;
androidx.compose.runtime.State chatItemState = (androidx.compose.runtime.MutableState) arg3;
int defaultValue = LogoResultActivity.DEFAULT_VALUE;
// When reportedState is true, the action ends after the toast; no event is logged and no feedback
// screen opens.
if ((Boolean) reportedState.getValue()) {
kotlin.Lazy mainHandlerLazy = ToastUtils.mainHandler;
ToastUtils.showToastResource(context, R.string.already_report_toast, 0);
return kotlin.Unit.INSTANCE;
} else {
Bundle bundle = new Bundle();
// qus_type is "text2image" when the view model's isText2Image flag is set and "image2image"
// otherwise. The conversation, message, category and res_title fields are fixed values.
bundle.putString("qus_type", activity.getDorraTraViewModel().isText2Image ? "text2image" : "image2image");
bundle.putString("uid", DeviceInfo.getDeviceId());
bundle.putString("conversation_id", "default");
bundle.putString("msg_id", "default");
bundle.putString("title", ChatPopularType.titleOf(ChatPopularType.AiDorraTraType.INSTANCE));
bundle.putString("category", "0");
bundle.putString("res_title", "0");
AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_msg_report");
ChatItem value = (ChatItem) chatItemState.getValue();
GetAnswerResponse response;
String msgId;
// msgId falls back to "" when there is no chat item, the item has no content, or the content has
// no message id, so the key_msg_id extra is never null.
if (value == null || (response = value.getContent()) == null || (msgId = response.getMsgId()) == null) {
msgId = "";
}
Intent intent = new Intent(context, FeedbackActivity.class).putExtra("key_other_infor", "").putExtra("kye_is_report", true).putExtra("key_msg_id", msgId);
kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
activity.feedbackLauncher.a(intent);
return kotlin.Unit.INSTANCE;
}
}
}
}
}
