/*
 * Relays the APS SDK's MREC request outcome to the caller's DTBAdCallback. Both results travel
 * through that callback's DTBAdCallback view, unchanged. A null callback drops them.
 */
package com.prilaren.amazon.adapter;

import com.amazon.device.ads.DTBAdCallback;


import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OxApsManager$loadApsMrecAd$1$1 implements DTBAdCallback {
    /**
     * The callback passed to loadApsMrecAd; it may be null, in which case both outcomes are
     * ignored.
     */
    final DTBAdCallback $callback;

    public OxApsManager$loadApsMrecAd$1$1(DTBAdCallback callback) {
        this.$callback = callback;
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onFailure(AdError adError) {
        // A null adError fails this Kotlin check before the caller is notified.
        Intrinsics.checkNotNullParameter(adError, "adError");
        DTBAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            adCallback.onFailure(adError);
        }
    }

    @Override // com.amazon.device.ads.DTBAdCallback
    public void onSuccess(DTBAdResponse dtbAdResponse) {
        // A non-null response is handed to the caller's listener unchanged.
        Intrinsics.checkNotNullParameter(dtbAdResponse, "dtbAdResponse");
        DTBAdCallback adCallback = this.$callback;
        if (adCallback != null) {
            adCallback.onSuccess(dtbAdResponse);
        }
    }
}
