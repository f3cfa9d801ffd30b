/*
 * Three click actions, chosen by kind. Kind 0 selects the weekly plan on a
 * BillingLifetimeBaseActivity with subscribe turned on. Kind 1 works on a u8.q_2 holder: after
 * calling g, it starts q for the media3 exo_overflow_show button or r for the exo_overflow_hide
 * button. Any other kind dismisses a WebLinkBottomDialog.
 */
package app.billing.listeners2;

import android.view.View;

import androidx.media3.ui.R;

import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog;

public final class LifetimeWebLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = target;
        switch (this.kind) {
            case 0:
                int defaultValue = BillingLifetimeBaseActivity.DEFAULT_VALUE;
                ((BillingLifetimeBaseActivity) obj).setSubscribeEnabled(true);
                ((BillingLifetimeBaseActivity) obj).selectProduct(
                        ((BillingLifetimeBaseActivity) obj).getWeeklyPlan(),
                        ((BillingLifetimeBaseActivity) obj).getBinding3().getWeekly().getRoot());
                return;

            case 1:
                u8.q_2 controlsHolder = (u8.q_2) obj;
                controlsHolder.g();
                // Views with any other id still trigger g() but start neither q nor r.
                if (view.getId() == R.id.exo_overflow_show) {
                    controlsHolder.q.start();
                    return;
                } else {
                    if (view.getId() == R.id.exo_overflow_hide) {
                        controlsHolder.r.start();
                        return;
                    }
                    return;
                }

            default:
                ((WebLinkBottomDialog) obj).dismissAllowingStateLoss();
                return;
        }
    }

    public LifetimeWebLinkClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
