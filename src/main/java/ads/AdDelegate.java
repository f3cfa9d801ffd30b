/*
 * Contract of a consent manager driven by the ad SDK's start: initialise with a consent callback,
 * complete once a mediation is ready, tell whether consent must be asked, show the consent dialog
 * (with an app-open flag) and reset the dialog state.
 */
package ads;

import android.app.Activity;

import adsdk.AdMediation;

import consent.ConsentCallback;
import consent.ConsentDismissCallback;

public interface AdDelegate {
    void init(Activity activity, ConsentCallback callback);

    void completeInit(AdMediation adMediation);

    boolean isConsentFlowRequired();

    boolean showConsentDialog(Activity activity, boolean canShowAppOpen, ConsentDismissCallback callback);

    void resetDialogState();
}
