/*
 * Receives an (order id, purchase) pair from billing and stores both on the BillingSpecialActivity
 * for later use. It returns Unit.
 */
package app.ui.callbacks2;

import com.android.billingclient.api.Purchase;
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingPurchaseResultHandler implements Function1, androidx.lifecycle.Observer<Object> {
    public final BillingSpecialActivity activity;

    public BillingPurchaseResultHandler(BillingSpecialActivity billingSpecialActivity) {
        this.activity = billingSpecialActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Pair whose first element is a String and whose second is a
        // Purchase; other types throw ClassCastException.
        Pair pair = (Pair) obj;
        String orderId = (String) pair.getFirst();
        BillingSpecialActivity billingSpecialActivity = this.activity;
        // Both fields are overwritten on each call, so only the latest pair is kept.
        billingSpecialActivity.pendingOrderId = orderId;
        billingSpecialActivity.currentPurchase = (Purchase) pair.getSecond();
        return Unit.INSTANCE;
    }

    /** As a LiveData observer, each new value goes through invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
