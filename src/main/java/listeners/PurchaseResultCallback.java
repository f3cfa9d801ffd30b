/*
 * Stores a purchase result on the billing activity. The callback receives a p_2 holding the
 * product id and the Purchase, and it returns i0_2.a.
 */
package listeners;

import com.android.billingclient.api.Purchase;
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;

import et.i0_2;
import et.p_2;

import tt.l_2;

public final class PurchaseResultCallback implements l_2 {
    public final BillingAlignDorraTra2Activity activity;

    public PurchaseResultCallback(BillingAlignDorraTra2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object b(Object obj) {
        // Expects a p_2 whose a is a String and whose b is a Purchase. Any other shape throws
        // ClassCastException.
        p_2 pair = (p_2) obj;
        this.activity.purchasedProductId = (String) pair.a;
        this.activity.purchase = (Purchase) pair.b;
        return i0_2.a;
    }
}
