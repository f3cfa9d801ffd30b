/*
 * Connects an ad SDK to Firebase Analytics through one shared INSTANCE that holds no state beyond
 * its constants. It reads a cached Firebase id or starts an asynchronous fetch, and it logs custom
 * events and user properties. It also turns an IAB TCF consent string into Firebase consent
 * settings and copies ad revenue events as "ad_impression" events. Each method gets
 * FirebaseAnalytics.getInstance(context) for itself, and the fetched id returns through
 * deliverFirebaseId.
 */
package com.prilaren.firebase.plugin;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import ads.AdSdkAccess;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.iabtcf.decoder.DecoderOption;
import com.iabtcf.decoder.TCString;
import com.iabtcf.utils.IntIterable;

import firebase.FirebaseIdHandler;

import flags.AdSdkFlags;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import listeners.TaskSuccessListener;

public final class OxFirebasePlugin {

    public static final OxFirebasePlugin INSTANCE = new OxFirebasePlugin();

    /**
     * trackEvent compares event names against this exact, case-sensitive value to decide whether
     * to emit the extra ad impression event.
     */
    private static final String EVENT_AD_IMPRESSION_REVENUE = "Ad_Impression_Revenue";
    /**
     * These are keys read from the incoming revenue bundle; logFirebaseAdImp writes them out under
     * other names, for example networkName becomes ad_source and aro_revenue becomes value.
     */
    private static final String PARAM_KEY_AD_PLATFORM = "ad_platform";
    private static final String PARAM_KEY_NETWORK_NAME = "networkName";
    private static final String PARAM_KEY_ADFORMAT = "adformat";
    private static final String PARAM_KEY_AD_UNIT_IDENTIFIER = "adUnitIdentifier";
    private static final String PARAM_KEY_ARO_REVENUE = "aro_revenue";

    private OxFirebasePlugin() {
    }

    /**
     * Returns the cached id when the preference holds a non-empty one; otherwise it starts the
     * fetch and returns "" at once, because the fetched value goes only to the FirebaseIdHandler
     * and never to this return value.
     */
    public String getFirebaseId(Context context){
        String firebaseId = OxFirebasePreferenceManager.getInstance(context).getFirebaseId();
        if (!TextUtils.isEmpty(firebaseId)) {
            return firebaseId;
        }
        try {
            FirebaseAnalytics firebaseAnalyics = FirebaseAnalytics.getInstance(context);
            firebaseAnalyics.a().addOnSuccessListener(new TaskSuccessListener(new FirebaseIdHandler(context), 2));
        } catch (Exception e) {
            // A failure while starting the fetch is only printed, and the method still returns an
            // empty string.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * With null params every string is null and value is 0.0, and a missing aro_revenue key also
     * gives 0.0 from Bundle.getDouble; the currency is always labelled USD whatever the input unit
     * was.
     */
    public void logFirebaseAdImp(Context context, Bundle params) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle firAdImp = new Bundle();
            firAdImp.putString("ad_platform", params != null ? params.getString(PARAM_KEY_AD_PLATFORM) : null);
            firAdImp.putString("ad_source", params != null ? params.getString(PARAM_KEY_NETWORK_NAME) : null);
            firAdImp.putString("ad_format", params != null ? params.getString(PARAM_KEY_ADFORMAT) : null);
            firAdImp.putString("ad_unit_name", params != null ? params.getString(PARAM_KEY_AD_UNIT_IDENTIFIER) : null);
            double value = params != null ? params.getDouble(PARAM_KEY_ARO_REVENUE) : 0.0d;
            firAdImp.putDouble("value", value);
            firAdImp.putString("currency", "USD");
            firebaseAnalytics.a.zzh("ad_impression", firAdImp);
        } catch (Throwable th2) {
            // Any Throwable, not only Exception, is caught and logged, so a bad bundle never
            // reaches the caller.
            Log.d("onTrackEvent error: ", th2.getMessage());
        }
    }

    /**
     * Both storage types follow purpose 1, and ad personalization needs purposes 3 and 4. For
     * example, purposes {1, 3} give GRANTED for both storage types and DENIED for ad
     * personalization, and on version 4 also DENIED for ad user data because 7 is missing.
     */
    public void logTCFConsent(Context context, String consentString) {
        try {
            Log.d("OxAdSdk", "logTCFConsent start");
            TCString data = TCString.decode(consentString, DecoderOption.LAZY);
            int version = data.getTcfPolicyVersion();
            HashMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentMap = new HashMap<>();

            FirebaseAnalytics.ConsentType bAdStorage = FirebaseAnalytics.ConsentType.AD_STORAGE;
            FirebaseAnalytics.ConsentType bAnalyticsStorage = FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE;
            FirebaseAnalytics.ConsentStatus status = FirebaseAnalytics.ConsentStatus.DENIED;

            // The two branches differ only in that versions below 4 leave AD_USER_DATA out of the
            // map.
            if (version < 4) {
                IntIterable pubPurposes = data.getPubPurposesConsent();
                boolean analytics = pubPurposes.contains(1);
                consentMap.put(bAnalyticsStorage, analytics ?
                        FirebaseAnalytics.ConsentStatus.GRANTED :
                        FirebaseAnalytics.ConsentStatus.DENIED);

                consentMap.put(bAdStorage, analytics ?
                        FirebaseAnalytics.ConsentStatus.GRANTED :
                        FirebaseAnalytics.ConsentStatus.DENIED);

                status = pubPurposes.contains(3) && pubPurposes.contains(4) ?
                        FirebaseAnalytics.ConsentStatus.GRANTED :
                        FirebaseAnalytics.ConsentStatus.DENIED;
            } else {
                IntIterable purposes = data.getPubPurposesConsent();
                boolean analytics = purposes.contains(1);
                consentMap.put(bAnalyticsStorage, analytics ?
                        FirebaseAnalytics.ConsentStatus.GRANTED :
                        FirebaseAnalytics.ConsentStatus.DENIED);

                consentMap.put(bAdStorage, analytics ?
                        FirebaseAnalytics.ConsentStatus.GRANTED :
                        FirebaseAnalytics.ConsentStatus.DENIED);

                consentMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA,
                        purposes.contains(1) && purposes.contains(7) ?
                                FirebaseAnalytics.ConsentStatus.GRANTED :
                                FirebaseAnalytics.ConsentStatus.DENIED);

                status = purposes.contains(3) && purposes.contains(4) ?
                        FirebaseAnalytics.ConsentStatus.GRANTED :
                        FirebaseAnalytics.ConsentStatus.DENIED;
            }

            consentMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, status);
            FirebaseAnalytics.getInstance(context).setConsent(consentMap);
            Log.d("OxAdSdk", "logTCFConsent end");
        } catch (Exception e) {
            // When decoding or mapping throws, setConsent is never reached, so this call sets no
            // consent at all.
            Log.d("OxAdSdk", "logTCFConsent error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other methods, this one has no try block, so any exception reaches the caller.
     */
    public void setUserProperty(Context context, String key, String value){
        FirebaseAnalytics.getInstance(context).a.zzk(null, key, value, false);
    }

    /**
     * When the flag is on and the name matches, the same bundle is logged twice: once under its
     * own name and once as an ad impression.
     */
    public void trackEvent(Context act, String eventName, Bundle bundle){
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(act);
            instance.a.zzh(eventName, bundle);
            AdSdkAccess.getInstance();
            if (AdSdkFlags.adImpressionLoggingEnabled && eventName.equals(EVENT_AD_IMPRESSION_REVENUE)) {
                logFirebaseAdImp(act, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Forwards the result of the Firebase id task to its handler.
    public static void deliverFirebaseId(FirebaseIdHandler handler, Object result) {
        onFirebaseIdReceived(handler, result);
    }

    /**
     * Rejects a null handler through the Intrinsics check, then passes the task result straight to
     * it.
     */
    private static final void onFirebaseIdReceived(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }
}
