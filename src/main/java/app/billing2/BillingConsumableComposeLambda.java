/*
 * Compose callback that calls the consumable billing activity's renderFooter with u2_2.d(7) and
 * the given composer.
 */
package app.billing2;

import c2.u2_2;

import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;

public final class BillingConsumableComposeLambda implements tt.p_2 {
    public final BillingConsumableActivity activity;

    public BillingConsumableComposeLambda(BillingConsumableActivity billingConsumableActivity, int changed) {
        this.activity = billingConsumableActivity;
    }

    /**
     * The int argument is unboxed but has no effect on the call.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int defaultFlag = BillingConsumableActivity.DEFAULT_FLAG;
        this.activity.renderFooter(u2_2.d(7), composer);
        return et.i0_2.a;
    }
}
