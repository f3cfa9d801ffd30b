/*
 * Opens the fixed user agreement page from BillingActivity through the openUrl extension on each
 * click.
 */
package app.ui.callbacks2;

import android.view.View;

import app.chat.support.ExtensionsKt;
import com.lansalix.ai.chat.ui.activity.BillingActivity;

public final class UserAgreementClickListener implements View.OnClickListener {
    public final BillingActivity activity;

    public UserAgreementClickListener(BillingActivity billingActivity) {
        this.activity = billingActivity;
    }

    @Override
    public final void onClick(View view) {
        ExtensionsKt.openUrl(this.activity, "https://www.app.example/useragreement.html");
    }
}
