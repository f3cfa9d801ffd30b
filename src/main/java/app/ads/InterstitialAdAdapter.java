/*
 * Loads and shows full-screen interstitial ads through the MAX SDK and forwards each SDK event to
 * the InterstitialAdBase hooks. Those hooks update status, notify the listener and log analytics.
 * load creates the MaxInterstitialAd and its listener once and reuses them on later loads. When
 * the MAX network state allows it and both APS ids are configured, the first load requests an APS
 * bid through BidRequestTarget instead of loading straight away. show checks connectivity,
 * readiness and the memory limit, starts the base class timer, and then displays the ad 100 ms
 * later. destroy releases the SDK object, so the next load builds a fresh one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amazon.device.ads.AdRegistration;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import ad.config.AdFormat;
import ad.config.AdNetwork;
import ad.config.AdSdkConfig;
import perf.LogLevelConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * MAX (AppLovin）插屏广告实现
 */
public final class InterstitialAdAdapter extends InterstitialAdBase {
    /**
     * Created by the first load and kept until destroy; while it is null, isAvailable reports that
     * no ad is ready.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Holds the latest successfully loaded ad and is cleared at the start of each load and on
     * destroy; reportFailure reads its details when it is present.
     */
    public MaxAd loadedAd;

    public InterstitialAdAdapter(@NotNull Activity activity, @NotNull String id) {
        super(activity, id);
    }

    @Override
    public final void load(@Nullable String placement) {
        // requestedPlacement is what the failure handler reports and retries with; loadStartTime
        // is the base for the load, failure and display-failure durations.
        requestedPlacement = placement;
        status = "Ad is loading";
        loadStartTime = System.currentTimeMillis();
        AdEvents.logAdRequest(AdFormat.INTERSTITIAL, adUnitId, placement);
        // Clearing the previous ad means a failure reported before the new ad arrives carries no
        // network or creative details.
        loadedAd = null;

        // Later loads reuse the existing object, whose listener and extra parameters were attached
        // when it was created; parameters set since then reached it through setParameter.
        if (interstitialAd != null) {interstitialAd.loadAd();return;}

        interstitialAd = new MaxInterstitialAd(adUnitId, activity);

        // Parameters stored by setParameter before this object existed, including any set before a
        // destroy, are applied here.
        if (!extraParams.isEmpty()) {
            for (Map.Entry e : (Set<Map.Entry>) extraParams.entrySet()) {
                interstitialAd.setExtraParameter((String) e.getKey(), (String) e.getValue());
            }
        }

        // The listener is attached only once, so placement inside it is the argument of the load
        // call that created the object, while the failure handler uses requestedPlacement, which
        // every load updates.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoadFailed(@NotNull String adUnitId2, MaxError error) {
                AdErrorLogger.logMaxError(error);
                // getCode returns an int, so it is joined directly to the message: code 3 with
                // message Timeout gives 3Timeout.
                String errorMsg = error.getCode() + error.getMessage();
                long duration = System.currentTimeMillis() - loadStartTime;
                status = "Ad load failed";
                // The listener hears about a failure only while no retry is scheduled; the failure
                // is then logged and scheduleRetry is called with the newest requested placement.
                if (listener != null && !retryScheduled) listener.onLoadFailed();
                AdFormat adFormat = AdFormat.INTERSTITIAL;
                String adUnitId = InterstitialAdAdapter.this.adUnitId;
                Bundle bundle = AdEvents.buildBundle(adFormat, adUnitId, requestedPlacement);
                if (errorMsg != null) bundle.putString("Error", AdEvents.truncateError(errorMsg));
                bundle.putLong("FailedDuration", duration);
                AdEvents.logEvent("Ad_Failed", bundle);
                scheduleRetry(requestedPlacement);
            }

            @Override
            public void onAdLoaded(@NotNull MaxAd maxAd) {
                loadedAd = maxAd;
                retryCount = 0;

                // Without waterfall info the name is null and the response count and latency are
                // -1; each handler below follows the same pattern.
                MaxAdWaterfallInfo waterfallInfo = maxAd.getWaterfall();
                String id = (waterfallInfo == null) ? null : waterfallInfo.getName();
                int counts = (waterfallInfo == null) ? -1 : waterfallInfo.getNetworkResponses().size();
                long latencyMillis = (waterfallInfo == null) ? -1 : waterfallInfo.getLatencyMillis();
                onLoadSuccess(adUnitId, placement, System.currentTimeMillis() - loadStartTime, maxAd.getNetworkName(), id, counts, latencyMillis, maxAd.getCreativeId(), maxAd.getRevenue());
            }

            @Override
            public void onAdHidden(@NotNull MaxAd lastLoadedAd) {
                MaxAdWaterfallInfo waterfallInfo = lastLoadedAd.getWaterfall();
                String id = (waterfallInfo == null) ? null : waterfallInfo.getName();
                int counts = (waterfallInfo == null) ? -1 : waterfallInfo.getNetworkResponses().size();
                long latencyMillis = (waterfallInfo == null) ? -1 : waterfallInfo.getLatencyMillis();
                // Uses the placement field set by show and measures display time from
                // showStartTime, which onShown records when the ad appears.
                onHidden(InterstitialAdAdapter.this.placement, lastLoadedAd.getNetworkName(), id, counts, latencyMillis, lastLoadedAd.getCreativeId(), lastLoadedAd.getRevenue(), System.currentTimeMillis() - showStartTime);
            }

            @Override
            public void onAdDisplayed(@NotNull MaxAd maxAd) {
                MaxAdWaterfallInfo waterfallInfo = maxAd.getWaterfall();
                String id = (waterfallInfo == null) ? null : waterfallInfo.getName();
                int counts = (waterfallInfo == null) ? -1 : waterfallInfo.getNetworkResponses().size();
                long latencyMillis = (waterfallInfo == null) ? -1 : waterfallInfo.getLatencyMillis();
                onShown(InterstitialAdAdapter.this.placement, maxAd.getNetworkName(), id, counts, latencyMillis, maxAd.getCreativeId(), maxAd.getRevenue());
            }

            @Override
            public void onAdDisplayFailed(@NotNull MaxAd maxAd, MaxError maxError) {
                MaxAdWaterfallInfo waterfallInfo = maxAd.getWaterfall();
                String id = (waterfallInfo == null) ? null : waterfallInfo.getName();
                int counts = (waterfallInfo == null) ? -1 : waterfallInfo.getNetworkResponses().size();
                maxAd.getAdUnitId();
                // The duration reported here is measured from the last load start, not from the
                // show call.
                onDisplayFailed(maxError.getCode() + maxError.getMessage(), InterstitialAdAdapter.this.placement, maxAd.getNetworkName(), id, counts, maxAd.getCreativeId(), System.currentTimeMillis() - loadStartTime);
                // With retries enabled, failed is set only after onDisplayFailed has run, so the
                // listener hears this failure but not later display failures until setNetwork
                // clears the flag, and a new load starts at once.
                if (retryEnabled) {
                    failed = true;
                    load(placement);
                }
            }

            @Override
            public void onAdClicked(@NotNull MaxAd maxAd) {
                MaxAdWaterfallInfo waterfallInfo = maxAd.getWaterfall();
                String id = (waterfallInfo == null) ? null : waterfallInfo.getName();
                int counts = (waterfallInfo == null) ? -1 : waterfallInfo.getNetworkResponses().size();
                String adUnitId3 = InterstitialAdAdapter.this.adUnitId;
                String placement2 = InterstitialAdAdapter.this.placement;
                String networkName = maxAd.getNetworkName();
                String creativeId = maxAd.getCreativeId();
                double revenue = maxAd.getRevenue();
                if (listener != null) listener.onClick();
                AdEvents.logAdClick(AdFormat.INTERSTITIAL, adUnitId3, placement2, networkName, id, counts, creativeId, revenue);
            }
        });

        interstitialAd.setRevenueListener(
                ad -> {
                });

        // The MAX network state from the shared config decides whether an APS bid goes with the
        // load; when no state is recorded, the status is -1 and the ad loads directly.
        AdNetwork maxNetwork = AdNetwork.MAX;
        Context context = AdSdkConfig.appContext;
        NetworkState state = (NetworkState) AdSdkConfig.networkStates.get(maxNetwork);
        int networkStatus = (state == null) ? -1 : state.status;
        // APS is used only when the MAX network status is 1 or 2 and both APS ids are set
        boolean needAps = (networkStatus == 1 || networkStatus == 2) && TextUtils.isEmpty(AdSdkConfig.getMaxApsAppId()) == false && TextUtils.isEmpty(AdSdkConfig.getApsIdFor(maxNetwork)) == false;
        if (needAps == false) {
            interstitialAd.loadAd();
            return;
        }
        // When the bid returns, AmazonBidCallback loads this adapter's interstitial with it attached.
        AdCallbackTarget callback = new BidRequestTarget(this);
        // Each NoClassDefFoundError catch falls back to a plain load, so the ad still loads if the
        // APS classes are absent at run time.
        try {
            Consumer<Boolean> apsRequest = initialized -> ApsBidRequester.request(callback, maxNetwork, initialized);
            try {
                if (AdRegistration.isInitialized()) {
                    apsRequest.accept(true);
                } else {
                    // When APS is not yet initialized, the bid request is deferred by 100 ms on
                    // the main looper and then made with true passed as initialized.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(() -> apsRequest.accept(true), 100);
                }
            } catch (NoClassDefFoundError e) {
                interstitialAd.loadAd();
            }
        } catch (NoClassDefFoundError e) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public final void setParameter(@NotNull String key, String val) {
        // The value is applied to the live object when there is one and is always stored, so an
        // object created by a later load receives it too.
        if (interstitialAd != null) interstitialAd.setExtraParameter(key, val);
        extraParams.put(key, val);
    }

    @Override
    public final boolean isAvailable() {
        // Ready means an SDK object exists, the SDK reports a loaded ad, and the device currently
        // has a network connection.
        return interstitialAd != null && interstitialAd.isReady() && SystemInfo.isNetworkConnected();
    }

    @Override
    public final void show(@NotNull Activity activity, @Nullable String placement) {
        // A missing connection is reported both as a show status and as a display failure, while
        // an ad that is not ready only gets the status event.
        if (!SystemInfo.isNetworkConnected()) {
            reportStatus(placement, "Network unavailable");
            reportFailure(placement, "Network unavailable");
            return;
        }

        if (!isAvailable()) {
            reportStatus(placement, "Ad Not Ready");
            return;
        }

        AdFormat adFormat = AdFormat.INTERSTITIAL;
        // When the memory limit is reached, the ad is not shown and a display failure is recorded
        // with that reason.
        if (LogLevelConfig.isMemoryLimited(adFormat)) {
            AdEvents.logMemoryLimited(adFormat, adUnitId, placement);
            reportFailure(placement, "Memory limit reached");
            return;
        }

        // A null message logs a successful show attempt and makes reportStatus reset
        // lastFailureTime.
        reportStatus(placement, null);

        // super.show sets the placement field, logs Ad_Showing and starts the 10 second timer that
        // onShown, onHidden and onDisplayFailed cancel.
        super.show(activity, placement);
        // The ad is shown 100 ms later on the calling thread's looper; the null check covers a
        // destroy made in between.
        new Handler().postDelayed(() -> {
            if (interstitialAd != null) interstitialAd.showAd(placement);
        }, 100);
    }

    @Override
    public final void destroy() {
        // Base cleanup runs first, removing pending handler work and the listener, before the SDK
        // object is released.
        super.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = null;
        loadedAd = null;
    }

    /**
     * Builds display-failure details from loadedAd when one exists and otherwise sends nulls with
     * -1 as the count; the duration is measured from the last load start.
     */
    public final void reportFailure(@Nullable String placement, @Nullable String reason) {
        if (loadedAd == null) {
            onDisplayFailed(reason, placement, null, null, -1, null, System.currentTimeMillis() - loadStartTime);
            return;
        }
        MaxAdWaterfallInfo wf = loadedAd.getWaterfall();
        String waterfallName = (wf == null) ? null : wf.getName();
        int networkResponses = (wf == null) ? -1 : wf.getNetworkResponses().size();
        String networkName = loadedAd.getNetworkName();
        String creativeId = loadedAd.getCreativeId();
        onDisplayFailed(reason, placement, networkName, waterfallName, networkResponses, creativeId, System.currentTimeMillis() - loadStartTime);
    }

    /**
     * The APS request's target: AmazonBidCallback reads adapter from it to load the interstitial.
     */
    public static final class BidRequestTarget implements AdCallbackTarget {
        public final InterstitialAdAdapter adapter;

        public BidRequestTarget(InterstitialAdAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
