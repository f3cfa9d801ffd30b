/*
 * Compose callback that calls the consumable billing activity's renderFooter with u2_2.d(7) and
 * the given composer.
 */
package app.billing2;


import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;

public final class BillingConsumableComposeLambda implements kotlin.jvm.functions.Function2 {
    public final BillingConsumableActivity activity;

    public BillingConsumableComposeLambda(BillingConsumableActivity billingConsumableActivity, int changed) {
        this.activity = billingConsumableActivity;
    }

    /**
     * The int argument is unboxed but has no effect on the call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int defaultFlag = BillingConsumableActivity.DEFAULT_FLAG;
        this.activity.renderFooter(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer);
        return kotlin.Unit.INSTANCE;
    }
}
