/*
 * Consent callback tied to a MainActivity. On a successful result, and only while
 * AiChatApplication.sInitialized is false, it asks Ads.consentManager to request consent for that
 * activity with a new dj.r_2 listener. AdShowRunnable creates this callback when no interstitial
 * was shown.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.MainActivity;

import ads.ConsentProvider;
import ads.Ads;
import consent.ConsentCallback;
import consent.ConsentManager;

public final class InterstitialAdCallback implements ConsentCallback {
    public final MainActivity mainActivity;

    @Override
    public final void onConsentResult(boolean success) {
        boolean enabled = MainActivity.keyboardAdjustEnabled;
        if (success && !AiChatApplication.sInitialized) {
            ConsentManager manager = ConsentManager.getInstance();
            dj.r_2 listener = new dj.r_2();
            manager.getClass();
            ConsentProvider delegate = Ads.consentManager;
            // If no delegate is set, the consent request is skipped without any error.
            if (delegate != null) {
                delegate.requestConsent(this.mainActivity, listener);
            }
        }
    }

    public InterstitialAdCallback(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }
}
