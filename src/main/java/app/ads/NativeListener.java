/*
 * Receives MAX native loader events for one NativeAdAdapter and writes the results back into it. A
 * load failure clears ready, notifies adCallback and logs Ad_Failed. A success sets ready, records
 * and queues the ad, and calls the adapter's onAdLoaded. Clicks are logged. The constructor sets
 * placement to null, so every event here is logged without one.
 */
package app.ads;

import android.os.Bundle;

import ad.config.AdFormat;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.jetbrains.annotations.NotNull;

public final class NativeListener extends MaxNativeAdListener {
    public final NativeAdAdapter adapter;
    public final String placement;

    public NativeListener(NativeAdAdapter adapter) {
        super();
        this.adapter = adapter;
        this.placement = null;
    }

    @Override
    public void onNativeAdLoadFailed(@NotNull String adUnitId, MaxError error) {
        super.onNativeAdLoadFailed(adUnitId, error);
        AdErrorLogger.logMaxError(error);
        // Clearing ready makes isAvailable report false after a failed load.
        adapter.ready = false;
        // The int code is joined directly to the message: code 3 with message Timeout gives
        // 3Timeout, which passes through truncateError before it goes into the bundle.
        String errorMsg = error.getCode() + error.getMessage();
        // The duration runs from the loadStartTime the adapter set in load.
        long duration = System.currentTimeMillis() - adapter.loadStartTime;
        adapter.status = "Ad load failed";
        if (adapter.adCallback != null) adapter.adCallback.onLoadFailed();
        AdFormat adFormat = AdFormat.NATIVE;
        String adUnitId2 = adapter.adUnitId;
        Bundle bundle = AdEvents.buildBundle(adFormat, adUnitId2, placement);
        if (errorMsg != null) bundle.putString("Error", AdEvents.truncateError(errorMsg));
        bundle.putLong("FailedDuration", duration);
        AdEvents.logEvent("Ad_Failed", bundle);
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, @NotNull MaxAd maxAd) {
        super.onNativeAdLoaded(maxNativeAdView, maxAd);
        adapter.ready = true;
        adapter.loadedAd = maxAd;
        // The ad is queued so reportAdShowing or reset can destroy it through the loader later;
        // loadedAd always points to the newest ad.
        adapter.pendingAds.add(maxAd);
        MaxAdWaterfallInfo waterfallInfo = maxAd.getWaterfall();
        String id = (waterfallInfo == null) ? null : waterfallInfo.getName();
        // Without waterfall info the name is null and the count and latency are -1.
        int counts = (waterfallInfo == null) ? -1 : waterfallInfo.getNetworkResponses().size();
        long latencyMillis = (waterfallInfo == null) ? -1 : waterfallInfo.getLatencyMillis();
        adapter.onAdLoaded(adapter.adUnitId, placement, System.currentTimeMillis() - adapter.loadStartTime, maxAd.getNetworkName(), id, counts, latencyMillis, maxAd.getCreativeId(), maxAd.getRevenue());
    }

    @Override
    public void onNativeAdClicked(@NotNull MaxAd maxAd) {
        super.onNativeAdClicked(maxAd);
        MaxAdWaterfallInfo waterfallInfo = maxAd.getWaterfall();
        String id = (waterfallInfo == null) ? null : waterfallInfo.getName();
        int counts = (waterfallInfo == null) ? -1 : waterfallInfo.getNetworkResponses().size();
        String adUnitId = adapter.adUnitId;
        String placement2 = placement;
        String networkName = maxAd.getNetworkName();
        String creativeId = maxAd.getCreativeId();
        double revenue = maxAd.getRevenue();
        // Clicks are only logged here; no adapter callback is notified.
        AdEvents.logAdClick(AdFormat.NATIVE, adUnitId, placement2, networkName, id, counts, creativeId, revenue);
    }
}
