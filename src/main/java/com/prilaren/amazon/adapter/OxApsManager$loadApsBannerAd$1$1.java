/*
 * Relays the APS SDK's banner request outcome to the caller's DTBAdCallback. Success and failure
 * are each passed on unchanged through the callback's DTBAdCallback view. With a null callback,
 * both outcomes are silently dropped.
 */
package com.prilaren.amazon.adapter;

import com.amazon.device.ads.DTBAdCallback;


import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OxApsManager$loadApsBannerAd$1$1 implements DTBAdCallback {
    /**
     * The caller's callback, captured at request time; it may be null.
     */
    final DTBAdCallback $callback;

    public OxApsManager$loadApsBannerAd$1$1(DTBAdCallback callback) {
        this.$callback = callback;
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onFailure(AdError adError) {
        // Kotlin not-null check: a null adError throws before the caller is told anything.
        Intrinsics.checkNotNullParameter(adError, "adError");
        DTBAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            adCallback.onFailure(adError);
        }
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onSuccess(DTBAdResponse dtbAdResponse) {
        // The response object itself reaches the caller, which reads the bid details from it.
        Intrinsics.checkNotNullParameter(dtbAdResponse, "dtbAdResponse");
        DTBAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            adCallback.onSuccess(dtbAdResponse);
        }
    }
}
