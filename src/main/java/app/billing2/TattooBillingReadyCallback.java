/*
 * Runs when the tattoo billing screen delivers a Boolean result, which it ignores. It always makes
 * the action button clickable again. It calls logPurchaseEvents only when
 * EntityNamesKt.isFeatureEnabled() returns true.
 */
package app.billing2;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity;

import app.ui.binding.ActivityTattooBillingBinding;

import content.catalog.EntityNamesKt;

public final class TattooBillingReadyCallback implements kotlin.jvm.functions.Function1 {
    public final BillingTattooActivity activity;

    public TattooBillingReadyCallback(BillingTattooActivity billingTattooActivity) {
        this.activity = billingTattooActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean ready = (Boolean) obj;
        int defaultZero = BillingTattooActivity.DEFAULT_ZERO;
        BillingTattooActivity billingTattooActivity = this.activity;
        ((ActivityTattooBillingBinding) billingTattooActivity.getBinding()).actionButton.setClickable(true);
        AiChatApplication application = AiChatApplication.instance;
        // The button has already been made clickable at this point, whatever this check returns.
        if (EntityNamesKt.isFeatureEnabled()) {
            billingTattooActivity.logPurchaseEvents();
        }
        return kotlin.Unit.INSTANCE;
    }
}
