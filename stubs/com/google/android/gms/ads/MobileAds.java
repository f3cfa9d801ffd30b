/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
 * serves. It never becomes ready and no ad ever loads: every load reports no fill. Only the members the app calls are here.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    /**
     * The stand-in has no ad network to start: initialisation never reports complete, so nothing
     * that waits for the SDK (the mediation start that needs the ad config's keys) runs.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }

    public static InitializationStatus getInitializationStatus() {
        AdapterStatus.State state = AdapterStatus.State.NOT_READY;
        AdapterStatus status = () -> state;
        Map<String, AdapterStatus> map =
                Collections.singletonMap("com.google.android.gms.ads.MobileAds", status);
        return () -> map;
    }

    public static void disableMediationAdapterInitialization(Context context) {
    }

    /** The ad inspector is a screen of the real SDK; the stand-in has none to open. */
    public static void openAdInspector(Activity activity, OnAdInspectorClosedListener listener) {
    }
}
