/*
 * Consent callback tied to a MainActivity. On a successful result, and only while
 * AiChatApplication.sInitialized is false, it has ConsentManager show the consent dialog for that
 * activity (not forced) and marks it offered. AdShowRunnable creates this callback when no interstitial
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
            // The main screen has nothing to do when the dialog closes: the stored choice reaches the ad
            // SDKs through ConsentManager's preference listener.
            consent.ConsentDismissCallback listener = () -> { };
            manager.getClass();
            ConsentProvider delegate = Ads.consentManager;
            // If no delegate is set, the consent request is skipped without any error.
            if (delegate != null) {
                ConsentManager.show(this.mainActivity, listener);
                AiChatApplication.sInitialized = true;
            }
        }
    }

    public InterstitialAdCallback(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }
}
