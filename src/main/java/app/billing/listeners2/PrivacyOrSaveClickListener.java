/*
 * Kind 0 opens the privacy-policy URL from a BillingBaseActivity. The other kinds stand in
 * PrivacyOrSaveClickListenerOtherVersionKinds.java, out of the build.
 */
package app.billing.listeners2;

import android.view.View;

import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;

import app.chat.support.ExtensionsKt;

public final class PrivacyOrSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object origin = target;
        switch (this.kind) {
            case 0:
                BillingBaseActivity billingBaseActivity = (BillingBaseActivity) origin;
                int defaultCode = BillingBaseActivity.DEFAULT_CODE;
                ExtensionsKt.openUrl(
                        billingBaseActivity,
                        "https://legal.app-service.example/privacy.html");
                return;
            // The other kinds (a voice dialog's save of another version, reading a speedSlider
            // that this version's DialogBottomSelectVoiceBinding does not have) stand in
            // PrivacyOrSaveClickListenerOtherVersionKinds.java, out of the build; no file builds them.
        }
    }

    public PrivacyOrSaveClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
