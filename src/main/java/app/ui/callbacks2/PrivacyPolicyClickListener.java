/*
 * Opens the privacy policy page from the billing screen on every click, passing the activity as
 * context to ExtensionsKt.openUrl.
 */
package app.ui.callbacks2;

import android.view.View;

import app.chat.support.ExtensionsKt;
import com.lansalix.ai.chat.ui.activity.BillingActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final BillingActivity activity;

    public PrivacyPolicyClickListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = "https://vendor.example/privacy.html";
        ExtensionsKt.openUrl(activity, url);
    }
}
