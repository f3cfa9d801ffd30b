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

import app.generate.GenerationResult;

public final class PurchaseResultHandler implements tt.l_2 {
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
    public final Object b(Object obj) {
        int type = this.type;
        BaseAnalyticsActivity target = this.activity;
        switch (type) {
            case 0:
                {
                    BillingTattooActivity tattooActivity = (BillingTattooActivity) target;
                    et.p_2 pair = (et.p_2) obj;
                    int defaultZero = BillingTattooActivity.DEFAULT_ZERO;
                    // Both fields are overwritten on every call, so the latest pair replaces any
                    // earlier owner and purchase.
                    tattooActivity.ownerId = (String) pair.a;
                    tattooActivity.lastPurchase = (Purchase) pair.b;
                    return et.i0_2.a;
                }
            default:
                {
                    BaseComposeGenerateActivity generateActivity = (HairStyleActivity) target;
                    GenerationResult.SelectionItem it = (GenerationResult.SelectionItem) obj;
                    int initialIndex = HairStyleActivity.INITIAL_INDEX;
                    ut.n_2.e(it, "it");
                    generateActivity.finishGeneration(false);
                    return et.i0_2.a;
                }
        }
    }
}
