/*
 * Compose callback that calls the consumable billing activity's renderHeader, not renderFooter,
 * with u2_2.d(1) and the given composer.
 */
package app.billing2;

import c2.u2_2;

import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;

public final class BillingConsumableFooterLambda implements tt.p_2 {
    public final BillingConsumableActivity activity;

    public BillingConsumableFooterLambda(BillingConsumableActivity billingConsumableActivity, int changed) {
        this.activity = billingConsumableActivity;
    }

    /**
     * The int argument is unboxed but plays no part in the call.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int defaultFlag = BillingConsumableActivity.DEFAULT_FLAG;
        this.activity.renderHeader(u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
