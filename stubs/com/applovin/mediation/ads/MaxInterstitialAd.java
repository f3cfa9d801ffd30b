/*
 * Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves. No ad
 * ever loads: every load reports no fill. Only the members the app calls are here.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setExtraParameter(String key, String value) {
    }

    public void setLocalExtraParameter(String key, Object value) {
    }

    /** Reports no fill on the main thread. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing is loaded, so nothing shows. */
    public void showAd(String placement) {
    }

    public void destroy() {
    }
}
