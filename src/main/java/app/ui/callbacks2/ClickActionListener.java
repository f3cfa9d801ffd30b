/*
 * Click handler whose behaviour is picked by stateFlags. With 0, the held object is cast to a
 * BillingSpecialActivity and the privacy page is opened. With any other value, it is cast to a
 * ChatMoreBottomDialog that asks for a longer reply. A mismatched flag and object make the cast
 * throw.
 */
package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.ChatMoreBottomDialog;

import app.adapter.ChatActions;
import chat.ChatAdapter.ItemHolder;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;

public final class ClickActionListener implements View.OnClickListener {
    public final int stateFlags;
    public final Object dialog;

    public ClickActionListener(Object obj, int i) {
        this.stateFlags = i;
        this.dialog = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.stateFlags) {
            case 0:
                BillingSpecialActivity billingSpecialActivity = (BillingSpecialActivity) this.dialog;
                ExtensionsKt.openUrl(billingSpecialActivity, "https://app.example/privacy.html");
                return;
            default:
                ChatMoreBottomDialog chatMoreBottomDialog = (ChatMoreBottomDialog) this.dialog;
                ItemHolder itemHolder = chatMoreBottomDialog.getCallback();
                // With no callback set, nothing is logged or forwarded, but the dialog is still
                // dismissed. A null chatItemCallback skips only the onMakeLonger call and leaves
                // the analytics event logged.
                if (itemHolder != null) {
                    AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_longer");
                    ChatActions.ChatItemCallback chatItemCallback = itemHolder.host.callback;
                    if (chatItemCallback != null) {
                        chatItemCallback.onMakeLonger(itemHolder.item);
                    }
                }
                chatMoreBottomDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
