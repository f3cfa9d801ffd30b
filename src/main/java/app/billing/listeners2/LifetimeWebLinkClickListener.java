/*
 * Two click actions, chosen by kind. Kind 0 selects the weekly plan on a
 * BillingLifetimeBaseActivity with subscribe turned on. Any other kind dismisses a
 * WebLinkBottomDialog. (Kind 1 ran media3's player-controls overflow animation, an internal of the
 * served media3-ui that runs its own copy; it stands as it was in
 * LifetimeWebLinkClickListenerLibraryPieces.java, out of the build.)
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
