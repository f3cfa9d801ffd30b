/*
 * Click handler with two behaviours picked by stateFlags. With 0, the field named
 * chatMoreBottomDialog actually holds a BillingSpecialActivity, and the user agreement page is
 * opened. With any other value, it is a ChatMoreBottomDialog that asks for a shorter reply.
 */
package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.ChatMoreBottomDialog;

import app.adapter.ChatActions;
import chat.ChatAdapter.ItemHolder;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;

public final class BillingAgreementClickListener implements View.OnClickListener {
    public final Object chatMoreBottomDialog;
    public final int stateFlags;

    @Override
    public final void onClick(View view) {
        switch (this.stateFlags) {
            case 0:
                BillingSpecialActivity billingSpecialActivity = (BillingSpecialActivity) this.chatMoreBottomDialog;
                ExtensionsKt.openUrl(billingSpecialActivity, "https://app.example/useragreement.html");
                return;
            default:
                ChatMoreBottomDialog chatMoreBottomDialog2 = (ChatMoreBottomDialog) this.chatMoreBottomDialog;
                ItemHolder itemHolder = chatMoreBottomDialog2.getCallback();
                // Without a callback on the dialog, no event is logged and nothing is forwarded,
                // yet the dialog is always dismissed. A null chatItemCallback skips only
                // onMakeShorter, after the "ac_chatai_shorter" event has already been logged.
                if (itemHolder != null) {
                    AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_shorter");
                    ChatActions.ChatItemCallback chatItemCallback = itemHolder.host.callback;
                    if (chatItemCallback != null) {
                        chatItemCallback.onMakeShorter(itemHolder.item);
                    }
                }
                chatMoreBottomDialog2.dismissAllowingStateLoss();
                return;
        }
    }

    public BillingAgreementClickListener(Object obj, int i) {
        this.stateFlags = i;
        this.chatMoreBottomDialog = obj;
    }
}
