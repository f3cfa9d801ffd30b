/*
 * Two click actions, chosen by kind. Kind 0 starts a purchase on a BillingBaseActivity. The other
 * kinds stand in VoiceOptionClickListenerOtherVersionKinds.java, out of the build.
 */
package app.billing.listeners2;

import android.view.View;

import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;

public final class VoiceOptionClickListener implements View.OnClickListener {
    /**
     * 0 expects a BillingBaseActivity target; any other value expects a SelectVoiceBottomDialog.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = target;
        switch (this.kind) {
            case 0:
                BillingBaseActivity billingBaseActivity = (BillingBaseActivity) obj;
                int defaultCode = BillingBaseActivity.DEFAULT_CODE;
                billingBaseActivity.startPurchase();
                return;
            // The other kinds (a voice dialog's style row of another version, with a
            // callbacks.StyleSelectionCallback that no file holds) stand in
            // VoiceOptionClickListenerOtherVersionKinds.java, out of the build; no file builds them.
        }
    }

    public VoiceOptionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
