/*
 * Kind 0 is the yearly-plan option on a BillingLifetimeBaseActivity: it turns subscribe on and
 * selects the yearly plan with its option row. Any other kind clears the link input of a
 * WebLinkBottomDialog by setting its text to an empty string.
 */
package app.billing.listeners2;

import android.view.View;

import app.ui.binding.WebLinkBinding;

import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog;

public final class LifetimeOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = target;
        switch (this.kind) {
            case 0:
                int defaultValue = BillingLifetimeBaseActivity.DEFAULT_VALUE;
                BillingLifetimeBaseActivity billingLifetimeBaseActivity =
                        (BillingLifetimeBaseActivity) obj;
                // Called before selectProduct, so the flag is already set when the selection is
                // applied.
                billingLifetimeBaseActivity.setSubscribeEnabled(true);
                billingLifetimeBaseActivity.selectProduct(
                        billingLifetimeBaseActivity.getYearlyPlan(),
                        billingLifetimeBaseActivity.getBinding3().getYearly().getRoot());
                return;

            default:
                WebLinkBottomDialog webLinkBottomDialog = (WebLinkBottomDialog) obj;
                // Calling getClass() only serves as a null check on the dialog before its binding
                // is fetched.
                webLinkBottomDialog.getClass();
                ((WebLinkBinding) webLinkBottomDialog.getBinding())
                        .etEnterUrl.setText("");
                return;
        }
    }

    public LifetimeOptionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
