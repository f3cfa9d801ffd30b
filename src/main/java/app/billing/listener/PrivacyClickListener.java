/*
 * Click handler that opens the fixed privacy policy page through ExtensionsKt.openUrl, passing
 * along the billing activity it was built with.
 */
package app.billing.listener;

import android.view.View;

import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity;

public final class PrivacyClickListener implements View.OnClickListener {
    public final BillingAlignAid2Activity activity;

    public PrivacyClickListener(final BillingAlignAid2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int index = BillingAlignAid2Activity.DEFAULT_INDEX;
        ExtensionsKt.openUrl(activity, "https://legal.example/privacy.html");
    }
}
