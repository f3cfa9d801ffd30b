/*
 * Relays the APS SDK's interstitial request outcome to the caller's ApsAdCallback. Both outcomes
 * are passed on unchanged through its AdLoadListener view. A null callback turns both into no-ops.
 */
package com.prilaren.amazon.adapter;

import adcallback.ApsAdCallback;

import adload.AdLoadListener;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OxApsManager$loadApsInterstitialAd$1$1 implements DTBAdCallback {
    /**
     * The callback handed to loadApsInterstitialAd; it may be null.
     */
    final ApsAdCallback $callback;

    public OxApsManager$loadApsInterstitialAd$1$1(ApsAdCallback callback) {
        this.$callback = callback;
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onFailure(AdError adError) {
        // Throws on a null adError before the caller's listener is reached.
        Intrinsics.checkNotNullParameter(adError, "adError");
        ApsAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            ((AdLoadListener) adCallback).onFailure(adError);
        }
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onSuccess(DTBAdResponse dtbAdResponse) {
        // Throws on a null response; otherwise the caller receives that very response object.
        Intrinsics.checkNotNullParameter(dtbAdResponse, "dtbAdResponse");
        ApsAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            ((AdLoadListener) adCallback).onSuccess(dtbAdResponse);
        }
    }
}
