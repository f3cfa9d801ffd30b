/*
 * Holds shared consent state and reacts to changes of the stored GDPR status. When "gdpr_status"
 * changes, it pushes the new consent to the adapter of the currently selected mediation. The
 * consent dialogs read enabled and clear pendingSave before calling the single ConsentListener.
 */
package ads;

import android.content.SharedPreferences;

import java.util.HashSet;

public final class ConsentManager implements SharedPreferences.OnSharedPreferenceChangeListener {

    public interface ConsentListener {
        public abstract void onConsentChanged();
    }

    // Singleton instance
    public static volatile ConsentManager instance;

    // Fields
    public final HashSet listeners = new HashSet();
    /**
     * Read by the consent back button: true notifies the listener, false opens the privacy dialog
     * instead.
     */
    public boolean enabled = false;
    public boolean pendingSave = false;
    public ConsentListener listener;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys in the shared preferences are ignored.
        if (!"gdpr_status".equals(key)) {
            return;
        }

        int gdprStatus = CommonPrefs.prefs.getInt("gdpr_status", -1);

        // Handle mediation consent based on gdpr_status
        if (gdprStatus != 0) {
            if (gdprStatus == 1) {
                AdMediationHelper.apply(true);
            }
        } else {
            AdMediationHelper.apply(false);
        }

        // Synchronized iteration over listeners
        synchronized (this) {
            for (Object listenerObj : listeners) {
                // No entry can be notified; any present one throws
                if (listenerObj != null) {
                    throw new ClassCastException();
                }

                if (gdprStatus == -1) {
                    throw null;
                }

                if (gdprStatus == 0) {
                    throw null;
                }

                if (gdprStatus == 1) {
                    throw null;
                }
            }
        }

        CommonPrefs.prefs.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Returns the singleton instance
     */
    public static ConsentManager getInstance() {
        // Double-checked locking creates one instance; volatile keeps other threads from seeing a
        // half-built one.
        if (instance == null) {
            synchronized (ConsentManager.class) {
                if (instance == null) {
                    instance = new ConsentManager();
                }
            }
        }
        return instance;
    }

    private static final class AdMediationHelper {
        /**
         * Looks the mediation up on every call, so consent goes to whichever mediation is stored
         * at the moment of the change.
         */
        static void apply(boolean consent) {
            adsdk.AdMediation currentMediation = SdkInitializer.getCurrentMediation();
            mediation.MediationAdapter adapter = SdkInitializer.getMediationAdapter(currentMediation);
            adapter.setUserConsent(consent);
        }
    }
}
