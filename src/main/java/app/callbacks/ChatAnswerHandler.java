/*
 * Handles four different results chosen by kind: 0 applies a finished or failed chat item to the
 * chat fragment, 1 starts loading a chosen style on the TV news screen, 2 handles a billing
 * restore result, and any other value ends a loading step in the logo editor and then opens
 * billing or carries on as premium. target must be the type its branch casts to. A static helper
 * starts an activity only when the intent is not null.
 * Kind 1 and the default kind, written against another app version's classes, stand in
 * ChatAnswerHandlerOtherVersionKinds.java; the chat screen's item observer runs kind 0.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BillingActivity;
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackUpgradeDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.safedk.android.utils.Logger;

import app.chat.support.ToastUtils;
import app.ui.binding.ChatFragmentBinding;
import chat.ChatItem;
import chat.MessageType;
import chat.ModelType;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatAnswerHandler implements Function1, androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final Object target;

    public ChatAnswerHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        MessageType messageType = null;
        switch (i) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) obj2;
                ChatItem chatItem = (ChatItem) obj;
                // A null item is accepted: the shared updates below still run, and the branch
                // returns before any item-specific work.
                if (chatItem != null) {
                    chatFragment.attachThinkingInfo(chatItem);
                }
                chatFragment.getListState().answerReceived = true;
                if (chatItem != null) {
                    messageType = chatItem.getType();
                }
                // Only a TYPE_ANSWER item clears messageListener; items of other types leave it in
                // place.
                if (messageType == MessageType.TYPE_ANSWER) {
                    chatFragment.messageListener = null;
                }
                // Streaming is ended for every result, including null, before the send state and
                // the model selector are refreshed.
                chatFragment.setStreaming(false);
                // Only the TYPE_AAG model shows a status per item, and a null item passes null to
                // the status view.
                if (chatFragment.getModelType() == ModelType.TYPE_AAG) {
                    ViewBinding viewBinding = chatFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((ChatFragmentBinding) viewBinding).modelStatusView.updateStatus(chatItem != null ? chatItem.getType() : null);
                }
                chatFragment.updateSendState();
                chatFragment.updateModelSelect(true);
                if (chatItem == null) {
                    return Unit.INSTANCE;
                }
                // addItem's last argument is false only for a limits item that arrives while
                // hasError is set; every other case passes true.
                if (!chatFragment.hasError || chatItem.getType() != MessageType.TYPE_LIMITS) {
                    chatFragment.getChatAdapter().addItem(chatItem, false, true);
                } else {
                    chatFragment.getChatAdapter().addItem(chatItem, false, false);
                }
                // hasError is used once: it is cleared and any open feedback dialog is dismissed
                // before deciding whether to offer an upgrade.
                if (chatFragment.hasError) {
                    chatFragment.hasError = false;
                    DialogFragment dialogFragment = chatFragment.feedbackDialog;
                    if (dialogFragment != null) {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                    // A limits item after an error shows the upgrade dialog, whose listener gets
                    // both the dialog and the fragment, turns back navigation on and returns
                    // early, which skips the regenerate and toolbar steps below.
                    if (chatItem.getType() == MessageType.TYPE_LIMITS) {
                        FeedbackUpgradeDialog feedbackUpgradeDialog = new FeedbackUpgradeDialog();
                        feedbackUpgradeDialog.upgradeListener = new FeedbackBillingAction(feedbackUpgradeDialog, chatFragment);
                        feedbackUpgradeDialog.show(chatFragment.getChildFragmentManager(), "");
                        chatFragment.setBackEnabled(true);
                        return Unit.INSTANCE;
                    }
                }
                // Regenerate is offered whenever the adapter has no active item, whatever the
                // item's type.
                if (!chatFragment.getChatAdapter().hasActiveItem()) {
                    chatFragment.setRegenerateVisible(true);
                }
                if (chatItem.getType() == MessageType.TYPE_LIMITS) {
                    chatFragment.updateToolbar(true);
                }
                // For an error, auto speak is turned off and back and the toolbar are turned on;
                // only TYPE_LLAMA_3_2 also switches the input mode to 1.
                if (chatItem.getType() == MessageType.TYPE_ERROR) {
                    chatFragment.autoSpeak = false;
                    if (chatFragment.getModelType() == ModelType.TYPE_LLAMA_3_2) {
                        chatFragment.switchInputMode(1, false);
                    }
                    chatFragment.setBackEnabled(true);
                    chatFragment.updateToolbar(true);
                }
                // An answer that is still loading leaves regenerate and back unchanged; they are
                // set when the non-loading answer arrives.
                if (chatItem.getType() == MessageType.TYPE_ANSWER && !chatItem.isLoading()) {
                    chatFragment.setRegenerateVisible(true);
                    chatFragment.setBackEnabled(true);
                }
                // Only TYPE_SWITCH_GPT3 goes past this point; it turns back navigation on and
                // offers regenerate when nothing is active.
                if (chatItem.getType() != MessageType.TYPE_SWITCH_GPT3) {
                    return Unit.INSTANCE;
                }
                chatFragment.setBackEnabled(true);
                if (chatFragment.getChatAdapter().hasActiveItem()) {
                    return Unit.INSTANCE;
                }
                chatFragment.setRegenerateVisible(true);
                return Unit.INSTANCE;
            // Kind 1 (a TV news style load of another version: ItemAction.SelectionItem,
            // TvNewsActivity.stateHolder and LoadStyleCoroutine) and the default kind (the logo
            // editor DorraTraModifyActivity with ItemAction.ScopeState and PremiumManager) stand in
            // ChatAnswerHandlerOtherVersionKinds.java, out of the build; only kind 2 is built.
            case 2:
                BillingActivity billingActivity = (BillingActivity) obj2;
                Boolean bool = (Boolean) obj;
                // purchaseRequested limits the toast to one per user-started request, and the
                // toast uses the application context.
                if (billingActivity.purchaseRequested) {
                    billingActivity.purchaseRequested = false;
                    if (bool.booleanValue()) {
                        Context applicationContext = billingActivity.context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        ToastUtils.showToastResource(applicationContext, R.string.restore_success, 0);
                    } else {
                        Context applicationContext2 = billingActivity.context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                        ToastUtils.showToastResource(applicationContext2, R.string.restore_no_purchase, 0);
                    }
                }
                // A true result always logs the purchase events, whether or not a restore was
                // requested.
                if (bool.booleanValue()) {
                    billingActivity.logPurchaseEvents();
                }
                return Unit.INSTANCE;
        }
        // The kinds kept in ChatAnswerHandlerOtherVersionKinds.java end here.
        return Unit.INSTANCE;
    }

    /**
     * Logs the call, then starts the activity from the given context; a null intent is ignored, so
     * a billing intent that comes back null opens nothing.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /** As a LiveData observer, each new value goes through invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
