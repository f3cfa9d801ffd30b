/*
 * Relays the APS SDK's rewarded video request outcome to the caller's DTBAdCallback. Both results
 * pass through that callback's DTBAdCallback view without change. With a null callback, both are
 * ignored.
 */
package com.prilaren.amazon.adapter;

import com.amazon.device.ads.DTBAdCallback;


import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OxApsManager$loadApsRewardAd$1$1 implements DTBAdCallback {
    /**
     * The callback passed to loadApsRewardAd; it may be null.
     */
    final DTBAdCallback $callback;

    public OxApsManager$loadApsRewardAd$1$1(DTBAdCallback callback) {
        this.$callback = callback;
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onFailure(AdError adError) {
        // Throws on a null adError, so the caller hears nothing in that case.
        Intrinsics.checkNotNullParameter(adError, "adError");
        DTBAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            adCallback.onFailure(adError);
        }
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onSuccess(DTBAdResponse dtbAdResponse) {
        // Throws on a null response; otherwise that same response goes to the caller.
        Intrinsics.checkNotNullParameter(dtbAdResponse, "dtbAdResponse");
        DTBAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            adCallback.onSuccess(dtbAdResponse);
        }
    }
}
