/*
 * Relays the APS SDK's MREC request outcome to the caller's ApsAdCallback. Both results travel
 * through that callback's AdLoadListener view, unchanged. A null callback drops them.
 */
package com.prilaren.amazon.adapter;

import adcallback.ApsAdCallback;

import adload.AdLoadListener;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OxApsManager$loadApsMrecAd$1$1 implements DTBAdCallback {
    /**
     * The callback passed to loadApsMrecAd; it may be null, in which case both outcomes are
     * ignored.
     */
    final ApsAdCallback $callback;

    public OxApsManager$loadApsMrecAd$1$1(ApsAdCallback callback) {
        this.$callback = callback;
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onFailure(AdError adError) {
        // A null adError fails this Kotlin check before the caller is notified.
        Intrinsics.checkNotNullParameter(adError, "adError");
        ApsAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            ((AdLoadListener) adCallback).onFailure(adError);
        }
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onSuccess(DTBAdResponse dtbAdResponse) {
        // A non-null response is handed to the caller's listener unchanged.
        Intrinsics.checkNotNullParameter(dtbAdResponse, "dtbAdResponse");
        ApsAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            ((AdLoadListener) adCallback).onSuccess(dtbAdResponse);
        }
    }
}
