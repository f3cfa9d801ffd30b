/*
 * Lazily creates one shared AdInspectorProvider and opens the AdMob ad inspector for a given
 * activity, passing a listener that is notified when the inspector closes.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import mediation.MediationAdapter;

public final class AdInspectorProvider extends MediationAdapter {
    public static volatile AdInspectorProvider instance;

    @Override
    public final void showDebugger(Activity activity) {
        MobileAds.openAdInspector(activity, new AdInspectorClosedListener());
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once it is set, and
     * the second null check inside the lock stops two threads from each creating an instance.
     */
    public static AdInspectorProvider getInstance() {
        if (instance == null) {
            synchronized (AdInspectorProvider.class) {
                if (instance == null) {
                    instance = new AdInspectorProvider();
                }
            }
        }
        return instance;
    }
}
