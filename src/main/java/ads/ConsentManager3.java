/*
 * Runs consent handling for the AppLovin MAX mediation. It decides whether the consent dialog
 * applies, reports that result once to a waiting ConsentCallback, and shows one of two dialogs.
 * init stores the callback and finishes at once if an SDK is already initialized; otherwise
 * completeInit must be called later while the callback is still set. showConsentDialog puts a
 * dismiss listener on the ConsentManager singleton, marks a save as pending and registers that
 * manager for preference changes. All analytics events share one mutable bundle, so flags set for
 * one event remain in later ones.
 */
package ads;


import app.ads.InitStatus;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import adsdk.AdMediation;
import adsdk.AdRegistry;
import analytics.AnalyticsTracker;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import consent.ConsentCallback;
import consent.ConsentDismissCallback;

public final class ConsentManager3 implements AdDelegate {

    public ConsentCallback callback;
    public final Bundle params = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("platform", "max"));

    @Override
    public boolean isConsentFlowRequired() {
        // Only the MAX mediation can require consent here; any other mediation always yields
        // false.
        if (SdkInitializer.getCurrentMediation() == AdMediation.MAX) {
            AppLovinSdk.getInstance(AdRegistry.getContext()).isInitialized();
            AppLovinSdkConfiguration configuration = AppLovinSdk.getInstance(AdRegistry.getContext()).getConfiguration();
            // A missing configuration counts as not applying.
            if ((configuration != null ? configuration.getConsentDialogState() : null)
                    == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void completeInit(AdMediation op) {
        // The callback is consumed and cleared after use, so a second completeInit call does
        // nothing and the result and the finish event are reported only once.
        if (callback != null) {
            boolean required = isConsentFlowRequired();
            if (callback != null) {
                callback.onConsentResult(required);
            }
            callback = null;

            Context context = AdRegistry.getContext();

            Bundle analyticsParams = this.params;
            // The flag is written to the shared bundle, so later consent events also carry
            // subject_to_gdpr.
            analyticsParams.putBoolean("subject_to_gdpr", required);
            AnalyticsTracker.getInstance().logEvent("consent_init_finish", analyticsParams);
        }
    }

    @Override
    public void init(Activity activity, ConsentCallback callback) {
        Bundle analyticsParams = this.params;
        AnalyticsTracker.getInstance().logEvent("consent_init", analyticsParams);

        this.callback = callback;

        InitStatus status = SdkInitializer.initState;
        // MAX is checked first. If neither SDK is initialized, the callback stays stored until
        // completeInit is called.
        if (SdkInitializer.isInitialized(AdMediation.MAX)) {
            completeInit(AdMediation.MAX);
        } else if (SdkInitializer.isInitialized(AdMediation.ADMOB)) {
            completeInit(AdMediation.ADMOB);
        }
    }

    @Override
    public void resetDialogState() {
        // Clears the pending flag, which lets showConsentDialog show a dialog again.
        ConsentManager.getInstance().pendingSave = false;
    }

    @Override
    public boolean showConsentDialog(Activity activity, boolean force, ConsentDismissCallback onDismiss) {
        boolean requiresConsent = isConsentFlowRequired();
        boolean pending = ConsentManager.getInstance().pendingSave;
        // Nothing is shown, and no show event is logged, when consent does not apply or an earlier
        // dialog is still pending.
        if (!requiresConsent || ConsentManager.getInstance().pendingSave) {
            return false;
        }
        ConsentManager.getInstance().enabled = force;
        boolean showDialog = false;

        // When forced, ConsentDialog is always shown with a ConsentDismissRelay. When not
        // forced, ConsentPrivacyDialog is shown only if no gdpr_status has been saved yet, with a
        // ConsentDismissListener2.
        if (force) {
            ConsentManager manager = ConsentManager.getInstance();
            ConsentManager.ConsentListener listener = new ConsentDismissRelay(onDismiss, this, activity);
            manager.listener = listener;

            ConsentDialog dialog = new ConsentDialog(activity);
            dialog.show();

            // Once set, pendingSave blocks further dialogs until it is cleared, for example by
            // resetDialogState.
            manager.pendingSave = true;

            SharedPreferences prefs = CommonPrefs.prefs;
            // The manager itself is registered as the preference listener on the common
            // preferences.
            prefs.registerOnSharedPreferenceChangeListener(manager);

            showDialog = true;
        } else {
            SharedPreferences prefs = CommonPrefs.prefs;
            // The default of -1 means no status has been stored yet.
            int status = prefs.getInt("gdpr_status", -1);
            boolean showPrivacyDialog = (status == -1);

            if (showPrivacyDialog) {
                ConsentManager manager = ConsentManager.getInstance();
                ConsentManager.ConsentListener listener = new ConsentDismissListener2(onDismiss, this, activity);
                manager.listener = listener;

                ConsentPrivacyDialog dialog = new ConsentPrivacyDialog(activity);
                dialog.show();

                manager.pendingSave = true;

                prefs.registerOnSharedPreferenceChangeListener(manager);

                showDialog = true;
            }
        }

        Bundle analyticsParams = this.params;
        // Both flags are logged whichever branch ran, so the event records requests that showed
        // nothing.
        analyticsParams.putBoolean("force_to_show", force);
        analyticsParams.putBoolean("will_show", showDialog);
        AnalyticsTracker.getInstance().logEvent("consent_show_dialog", analyticsParams);

        return showDialog;
    }
}
