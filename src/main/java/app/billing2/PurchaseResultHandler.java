/*
 * Serves two result callbacks chosen by type. Type 0 receives a pair and stores its first element
 * as the tattoo activity's ownerId and its second as lastPurchase. Any other type receives a
 * selection item, which it does not otherwise use, and calls finishGeneration(false) on the hair
 * style activity.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;
import com.lansalix.ai.chat.ui.activity.BaseAnalyticsActivity;
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity;

import app.chat.state.ScopeEvent;

public final class PurchaseResultHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final BaseAnalyticsActivity activity;

    /**
     * The activity must match the type, BillingTattooActivity for 0 and HairStyleActivity
     * otherwise, or the cast in b throws ClassCastException.
     */
    public PurchaseResultHandler(BaseAnalyticsActivity baseAnalyticsActivity, int type) {
        this.type = type;
        this.activity = baseAnalyticsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        BaseAnalyticsActivity target = this.activity;
        switch (type) {
            case 0:
                {
                    BillingTattooActivity tattooActivity = (BillingTattooActivity) target;
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    int defaultZero = BillingTattooActivity.DEFAULT_ZERO;
                    // Both fields are overwritten on every call, so the latest pair replaces any
                    // earlier owner and purchase.
                    tattooActivity.ownerId = (String) pair.getFirst();
                    tattooActivity.lastPurchase = (Purchase) pair.getSecond();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    BaseComposeGenerateActivity generateActivity = (HairStyleActivity) target;
                    ScopeEvent.SelectionItem it = (ScopeEvent.SelectionItem) obj;
                    int initialIndex = HairStyleActivity.INITIAL_INDEX;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    generateActivity.finishGeneration(false);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
