/*
 * Adds a display context and the current ad to the shared ad state, and logs show attempts through
 * AdEventLogger with the format always NATIVE. logAdShow ties into the base failure tracking: a
 * failed show records its time, and a successful one clears it.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import adsdk.AdFormat;
import eb.NativeAdConfig;
import eb.AdContainerListener;

public abstract class AdDisplayBase extends AdStateBase {
    public final Context context;
    public NativeAdConfig nativeConfig;
    public AdContainerListener currentAd;

    public AdDisplayBase(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    public void showAd(String placement, ViewGroup container) {
        this.placement = placement;

        AdFormat formatId = AdFormat.NATIVE;
        String networkName = this.networkName;
        String creativeId = this.creativeId;

        // NetworkName and CreativeId are added only when known, so before a load fills them the
        // event carries just the base fields.
        Bundle bundle = AdEventLogger.createBaseBundle(formatId, this.adUnitId, placement);
        if (networkName != null) {
            bundle.putString("NetworkName", networkName);
        }
        if (creativeId != null) {
            bundle.putString("CreativeId", creativeId);
        }

        AdEventLogger.logEvent("Ad_Showing", bundle);
    }

    public final void logAdShow(String placement, String reason) {
        // Only the "Ad Not Ready" reason gets the status and failure interval appended; other
        // reasons are logged as given.
        if ("Ad Not Ready".equals(reason)) {
            reason = appendFailureReason(reason);
        }

        AdFormat format = AdFormat.NATIVE;
        String adUnitId = this.adUnitId;
        Bundle bundle = AdEventLogger.createBaseBundle(format, adUnitId, placement);

        if (reason != null) {
            bundle.putString("Limitation", reason);
        }

        AdEventLogger.logEvent("Ad_Show", bundle);

        // A null reason means the show went through, so the failure clock restarts and the next
        // failure reports no interval.
        if (reason == null) {
            this.lastFailureAt = 0;
        }
    }

    public void setExtraParameter(String key, String value) {
        this.extras.put(key, value);
    }

    public void reset() {
        this.currentAd = null;
        this.statusMessage = "Ad is idle";
    }
}
