/*
 * Click listener that opens the fixed user-agreement URL through ExtensionsKt.openUrl, using the
 * held BillingBaseActivity, whichever view was clicked.
 */
package app.billing.listeners2;

import android.view.View;

import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;

import app.chat.support.ExtensionsKt;

public final class UserAgreementClickListener implements View.OnClickListener {
    public final BillingBaseActivity activity;

    @Override
    public final void onClick(View view) {
        int defaultCode = BillingBaseActivity.DEFAULT_CODE;
        ExtensionsKt.openUrl(activity, "https://legal.app-service.example/useragreement.html");
    }

    public UserAgreementClickListener(BillingBaseActivity billingBaseActivity) {
        activity = billingBaseActivity;
    }
}
