/*
 * Init-check callback of a rewarded load: it treats target as the caller's DTBAdCallback and
 * passes readiness on to the rewarded load.
 */
package com.prilaren.amazon.adapter;

import com.amazon.device.ads.DTBAdCallback;

public final class ApsRewardInitCallback
        implements OxApsManager.ApsInitCheckCallback {
    public final Object target;

    public ApsRewardInitCallback(Object obj) {
        target = obj;
    }

    @Override // com.prilaren.amazon.adapter.OxApsManager.ApsInitCheckCallback
    public final void onResult(boolean z) {
        OxApsManager.onRewardInitChecked((DTBAdCallback) target, z);
    }
}
