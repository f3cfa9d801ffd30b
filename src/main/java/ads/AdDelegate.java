/*
 * Contract for an ad format: initialise with a consent callback, load per mediation, check
 * readiness, show with an app-open flag, and reset.
 */
package ads;

import android.app.Activity;

import adsdk.AdMediation;

import consent.ConsentCallback;
import consent.ConsentDismissCallback;

public interface AdDelegate {
    void init(Activity activity, ConsentCallback callback);

    void load(AdMediation adMediation);

    boolean isReady();

    boolean show(Activity activity, boolean canShowAppOpen, ConsentDismissCallback callback);

    void reset();
}
