/*
 * Stores a purchase result on the billing activity. The callback receives a p_2 holding the
 * product id and the Purchase, and it returns i0_2.a.
 */
package listeners;

import com.android.billingclient.api.Purchase;
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class PurchaseResultCallback implements Function1 {
    public final BillingAlignDorraTra2Activity activity;

    public PurchaseResultCallback(BillingAlignDorraTra2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Expects a p_2 whose a is a String and whose b is a Purchase. Any other shape throws
        // ClassCastException.
        Pair pair = (Pair) obj;
        this.activity.purchasedProductId = (String) pair.getFirst();
        this.activity.lastPurchase = (Purchase) pair.getSecond();
        return Unit.INSTANCE;
    }
}
