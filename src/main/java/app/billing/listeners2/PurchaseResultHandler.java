/*
 * Handles two kinds of result on the stored activity. Kind 0 takes a Boolean restore result for a
 * BillingBaseActivity: if a restore was pending, it clears the flag and shows a success or
 * no-purchase toast, and when the result is true it finishes the activity. Any other kind takes a
 * ScopeEvent.SelectionItem for a LogoResultActivity, ends the current generation, and opens a new
 * LogoResultActivity. That activity receives a logo-maker ChatItem built from the item's content,
 * plus a message id.
 */
package app.billing.listeners2;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseAnalyticsActivity;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.safedk.android.utils.Logger;

import app.chat.support.ToastUtils;

import chat.ChatItem;
import chat.MessageType;

import app.chat.state.ScopeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultHandler implements Function1 {
    /**
     * Kind 0 expects a BillingBaseActivity and a Boolean argument; any other value expects a
     * LogoResultActivity and a SelectionItem.
     */
    public final int kind;
    public final BaseAnalyticsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        BaseAnalyticsActivity origin = activity;
        switch (this.kind) {
            case 0:
                BillingBaseActivity billingBaseActivity = (BillingBaseActivity) origin;
                Boolean bool = (Boolean) obj;
                // BillingClickListener sets restorePending when the restore button is tapped.
                // Because the flag is cleared here, at most one toast appears per tap.
                if (billingBaseActivity.restorePending) {
                    billingBaseActivity.restorePending = false;
                    // For example, true gives restore_success and false gives restore_no_purchase.
                    int messageRes =
                            bool.booleanValue()
                                    ? R.string.restore_success
                                    : R.string.restore_no_purchase;
                    kotlin.Lazy lazyInstance = ToastUtils.lazyInstance;
                    Context applicationContext =
                            billingBaseActivity.selfActivity.getApplicationContext();
                    ToastUtils.showToastResource(applicationContext, messageRes, 0);
                }
                // A true result finishes the activity even when restorePending was false.
                if (bool.booleanValue()) {
                    billingBaseActivity.finishWithLogging();
                }
                return Unit.INSTANCE;

            default:
                LogoResultActivity logoResultActivity = (LogoResultActivity) origin;
                ScopeEvent.SelectionItem selectionItem = (ScopeEvent.SelectionItem) obj;
                int defaultValue = LogoResultActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(selectionItem, "it");
                // Stops the running generation, passing false, before handing off to the new
                // activity.
                logoResultActivity.finishGeneration(false);
                BaseComposeActivity selfActivity = logoResultActivity.selfActivity;
                ChatItem currentAnswer = logoResultActivity.currentAnswer;
                // Only the content, the logo-maker message type and the current answer's model
                // type are supplied (the model type is null when there is no current answer). The
                // other arguments are null or false.
                ChatItem chatItem =
                        new ChatItem(
                                selectionItem.getResult(),
                                MessageType.TYPE_LOGO_MAKER,
                                false,
                                null,
                                false,
                                currentAnswer != null
                                        ? currentAnswer.getModelType()
                                        : null,
                                false,
                                false,
                                null,
                                false,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                null,
                                null,
                                67108828);
                // The ChatItem is passed under the extra key "data".
                Intent putExtra =
                        new Intent(selfActivity, (Class<?>) LogoResultActivity.class)
                                .putExtra("data", chatItem);
                // Sends lastTaskId's current value as key_msg_id and falls back to msgId when it
                // is null. For example, a lastTaskId of 42 sends 42, while a null value sends
                // msgId.
                Long l = (Long) logoResultActivity.lastTaskId.getValue();
                safedkStartActivity(
                        selfActivity,
                        putExtra.putExtra(
                                "key_msg_id", l != null ? l.longValue() : logoResultActivity.msgId));
                return Unit.INSTANCE;
        }
    }

    public PurchaseResultHandler(BaseAnalyticsActivity baseAnalyticsActivity, int i) {
        this.kind = i;
        this.activity = baseAnalyticsActivity;
    }

    /** Logs the call and starts the activity when an intent is given. */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged but not started, so callers may pass an intent that can be null.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
