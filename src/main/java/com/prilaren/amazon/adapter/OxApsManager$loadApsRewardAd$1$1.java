/*
 * Relays the APS SDK's rewarded video request outcome to the caller's ApsAdCallback. Both results
 * pass through that callback's AdLoadListener view without change. With a null callback, both are
 * ignored.
 */
package com.prilaren.amazon.adapter;

import adcallback.ApsAdCallback;

import adload.AdLoadListener;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OxApsManager$loadApsRewardAd$1$1 implements DTBAdCallback {
    /**
     * The callback passed to loadApsRewardAd; it may be null.
     */
    final ApsAdCallback $callback;

    public OxApsManager$loadApsRewardAd$1$1(ApsAdCallback callback) {
        this.$callback = callback;
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onFailure(AdError adError) {
        // Throws on a null adError, so the caller hears nothing in that case.
        Intrinsics.checkNotNullParameter(adError, "adError");
        ApsAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            ((AdLoadListener) adCallback).onFailure(adError);
        }
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onSuccess(DTBAdResponse dtbAdResponse) {
        // Throws on a null response; otherwise that same response goes to the caller.
        Intrinsics.checkNotNullParameter(dtbAdResponse, "dtbAdResponse");
        ApsAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            ((AdLoadListener) adCallback).onSuccess(dtbAdResponse);
        }
    }
}
