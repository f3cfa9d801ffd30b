/*
 * A Runnable that passes the stored context, together with the tattoo billing screen's purchase
 * card and its image view, to DorraTraUi.setupCard. Both views are read from the activity's
 * binding when run executes, not at construction, so it uses whatever binding the activity holds
 * at that moment.
 */
package app.billing2;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity;

import app.chat.support.DorraTraUi;
import app.ui.binding.ActivityTattooBillingBinding;

public final class TattooBillingDelayedRefresh implements Runnable {
    /**
     * The context handed to setupCard, kept separately from the activity rather than taken from
     * it.
     */
    public final Context context;
    public final BillingTattooActivity activity;

    public TattooBillingDelayedRefresh(Context context, BillingTattooActivity billingTattooActivity) {
        this.context = context;
        this.activity = billingTattooActivity;
    }

    @Override
    public final void run() {
        int defaultZero = BillingTattooActivity.DEFAULT_ZERO;
        // The binding is fetched twice, once for each view, both at run time.
        BaseActivity baseActivity = this.activity;
        CardView purchaseCard = ((ActivityTattooBillingBinding) baseActivity.getBinding()).purchaseCard;
        ImageView purchaseCardImage = ((ActivityTattooBillingBinding) baseActivity.getBinding()).purchaseCardImage;
        DorraTraUi.setupCard(this.context, purchaseCard, purchaseCardImage);
    }
}
