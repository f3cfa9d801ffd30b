/*
 * Compose callback that calls the consumable billing activity's renderHeader, not renderFooter,
 * with u2_2.d(1) and the given composer.
 */
package app.billing2;


import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;

public final class BillingConsumableFooterLambda implements kotlin.jvm.functions.Function2 {
    public final BillingConsumableActivity activity;

    public BillingConsumableFooterLambda(BillingConsumableActivity billingConsumableActivity, int changed) {
        this.activity = billingConsumableActivity;
    }

    /**
     * The int argument is unboxed but plays no part in the call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int defaultFlag = BillingConsumableActivity.DEFAULT_FLAG;
        this.activity.renderHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
