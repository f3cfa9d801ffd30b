/*
 * One mediation platform the ad SDK can start and show through (AdMob or MAX). state is the
 * platform's own start-up state, an InitStatus; SdkInitializer reads it to tell whether that
 * platform is ready.
 */
package mediation;

import android.app.Activity;

import app.ads.InitStatus;

public abstract class MediationAdapter {
    public Object state = InitStatus.NOT_INITIALIZED;

    /** Opens the platform's debugging screen (ad inspector or mediation debugger). */
    public abstract void showDebugger(Activity activity);

    /** Passes the user's ad consent on to the platform; platforms that take it elsewhere ignore it. */
    public void setUserConsent(boolean hasConsent) {
    }
}
