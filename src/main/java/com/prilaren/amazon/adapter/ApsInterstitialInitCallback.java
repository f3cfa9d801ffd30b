/*
 * Holds the context and the caller's callback until checkApsInit reports, then hands both to the
 * interstitial load, which picks a static or video size from the stored style.
 */
package com.prilaren.amazon.adapter;

import android.content.Context;

import com.amazon.device.ads.DTBAdCallback;

public final class ApsInterstitialInitCallback implements OxApsManager.ApsInitCheckCallback {
    public final DTBAdCallback callback;
    public final Context context;

    public ApsInterstitialInitCallback(Context context, DTBAdCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override // com.prilaren.amazon.adapter.OxApsManager.ApsInitCheckCallback
    public final void onResult(boolean z) {
        // May throw if no interstitial style was stored beforehand.
        OxApsManager.onInterstitialInitChecked(this.callback, this.context, z);
    }
}
