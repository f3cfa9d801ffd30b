/*
 * Carries the context and the caller's callback across the init wait, so the banner load can
 * choose its size from the context once checkApsInit reports.
 */
package com.prilaren.amazon.adapter;

import android.content.Context;

import com.amazon.device.ads.DTBAdCallback;

public final class ApsBannerInitCallback implements OxApsManager.ApsInitCheckCallback {
    public final DTBAdCallback callback;
    public final Context context;

    public ApsBannerInitCallback(Context context, DTBAdCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override // com.prilaren.amazon.adapter.OxApsManager.ApsInitCheckCallback
    public final void onResult(boolean z) {
        // A false z makes the caller's callback fail with a null error.
        OxApsManager.onBannerInitChecked(this.callback, this.context, z);
    }
}
