/*
 * A consent manager of one mediation platform: it asks the platform whether the user must be asked
 * for consent, shows the consent or privacy-options form and tracks whether one is on screen.
 */
package ads;

import android.app.Activity;

import adsdk.AdMediation;
import consent.ConsentCallback;
import consent.ConsentDismissCallback;

public interface ConsentProvider {
    boolean isFormAvailable();

    void setMediation(AdMediation mediation);

    void requestConsent(Activity activity, ConsentCallback callback);

    boolean showConsentForm(Activity activity, boolean forcePrivacy, ConsentDismissCallback callback);

    void clearDialogShowing();
}
