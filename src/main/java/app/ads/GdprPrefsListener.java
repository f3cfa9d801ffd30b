/*
 * Singleton preferences listener that reacts to gdpr_status changes in AdPrefs.preferences. A
 * stored 0 or 1 is passed to AdDefaults as the consent flag; -1 or any other value leaves that
 * flag alone. Observer handling runs under the instance lock, and the listener registers itself
 * with AdPrefs.preferences after each status change.
 */
package app.ads;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Iterator;

public final class GdprPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The static field keeps a strong reference to the listener, which matters because
     * SharedPreferences holds registered listeners only weakly.
     */
    public static volatile GdprPrefsListener instance;

    /**
     * Guarded by this instance's monitor; iterate it only inside synchronized (this).
     */
    public final HashSet<Object> observers = new HashSet<>();
    public GdprCallback callback;
    public boolean enabled = false;
    public boolean ready = false;

    /**
     * Double-checked locking on the volatile field gives one shared instance across threads.
     */
    public static GdprPrefsListener getInstance() {
        if (instance == null) {
            synchronized (GdprPrefsListener.class) {
                if (instance == null) {
                    instance = new GdprPrefsListener();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // All other keys are ignored.
        if ("gdpr_status".equals(key)) {
            // -1: unknown, 0: declined, 1: accepted
            int gdprStatus = AdPrefs.preferences.getInt("gdpr_status", -1);
            if (gdprStatus == 0) {
                AdDefaults.obtain(AdDefaults.current()).setConsentGiven(false);
            } else if (gdprStatus == 1) {
                AdDefaults.obtain(AdDefaults.current()).setConsentGiven(true);
            }
            synchronized (this) {
                Iterator<Object> it = observers.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    if (obj != null) {
                        throw new ClassCastException();
                    } else if (gdprStatus == -1) {
                        throw null;
                    } else if (gdprStatus == 0) {
                        throw null;
                    } else if (gdprStatus == 1) {
                        throw null;
                    }
                }
            }
            AdPrefs.preferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    public interface GdprCallback {
        void onChanged();
    }
}
