/*
 * Relays the APS SDK's interstitial request outcome to the caller's DTBAdCallback. Both outcomes
 * are passed on unchanged through its DTBAdCallback view. A null callback turns both into no-ops.
 */
package com.prilaren.amazon.adapter;

import com.amazon.device.ads.DTBAdCallback;


import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OxApsManager$loadApsInterstitialAd$1$1 implements DTBAdCallback {
    /**
     * The callback handed to loadApsInterstitialAd; it may be null.
     */
    final DTBAdCallback $callback;

    public OxApsManager$loadApsInterstitialAd$1$1(DTBAdCallback callback) {
        this.$callback = callback;
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onFailure(AdError adError) {
        // Throws on a null adError before the caller's listener is reached.
        Intrinsics.checkNotNullParameter(adError, "adError");
        DTBAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            adCallback.onFailure(adError);
        }
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onSuccess(DTBAdResponse dtbAdResponse) {
        // Throws on a null response; otherwise the caller receives that very response object.
        Intrinsics.checkNotNullParameter(dtbAdResponse, "dtbAdResponse");
        DTBAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            adCallback.onSuccess(dtbAdResponse);
        }
    }
}
