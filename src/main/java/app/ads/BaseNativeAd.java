/*
 * Base for native ads that keeps the context and listeners and turns native-ad moments into
 * analytics events through AdEvents, tagged with the NATIVE format. These moments are showing,
 * display result, load, memory limit and reset. onAdLoaded stores the network and creative ids
 * that reportAdShowing later adds to its event, so a load should come before showing.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import ad.config.AdFormat;
import listeners.AdEventListener;
import listeners.AdLifecycleListener;

public abstract class BaseNativeAd extends AdSessionBase {

    public final Context context;
    public AdLifecycleListener adCallback;
    public AdEventListener eventCallback;

    public BaseNativeAd(final Context context, final String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    /**
     * The optional fields are added only when known, so an Ad_Showing event sent before any load
     * carries no NetworkName or CreativeId.
     */
    public void reportAdShowing(final FrameLayout layout, final String placement) {
        this.placement = placement;
        final Bundle extras = AdEvents.buildBundle(AdFormat.NATIVE, adUnitId, placement);
        final String network = this.networkName;
        if (network != null) {
            extras.putString("NetworkName", network);
        }
        final String creative = this.creativeId;
        if (creative != null) {
            extras.putString("CreativeId", creative);
        }
        AdEvents.logEvent("Ad_Showing", extras);
    }

    public final void reportAdDisplayResult(final String placement, String error) {
        // Only the exact string Ad Not Ready is passed through normalizeReason; any other reason
        // is logged as given.
        if ("Ad Not Ready".equals(error)) {
            error = normalizeReason(error);
        }
        AdEvents.logAdShow(AdFormat.NATIVE, adUnitId, placement, error);
        // A null error means the show succeeded, so loadedTime is cleared; a failed show keeps it.
        if (error == null) {
            loadedTime = 0L;
        }
    }

    public final void onAdLoaded(final String adUnitId, final String placement, final long latencyMs,
        final String networkName, final String currency, final int accuracy, final long payout,
        final String creativeId, final double payoutUsd) {
        // The ids are stored before the listener runs, so a listener that shows the ad right away
        // gets them in Ad_Showing.
        this.networkName = networkName;
        this.creativeId = creativeId;
        status = "Ad load success";
        final AdLoadCallback listener = adCallback;
        if (listener != null) {
            listener.onLoaded();
        }
        AdEvents.logAdLoaded(AdFormat.NATIVE, adUnitId, placement, latencyMs, networkName,
            currency, accuracy, payout, creativeId, payoutUsd);
    }

    public final void onMemoryLimitReached(final String adUnitId, final String networkName,
        final String format, final String currency, final int impressions, final String revenue,
        final long timestamp) {
        AdEvents.logAdShowFailed(AdFormat.NATIVE, this.adUnitId, networkName, format, currency,
            impressions, revenue, "Memory limit reached", timestamp);
    }

    /**
     * Dropping adCallback stops later load notifications; eventCallback is left as it is.
     */
    public void reset() {
        adCallback = null;
        status = "Ad is idle";
    }
}
