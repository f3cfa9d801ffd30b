/*
 * Turns AppLovin MAX interstitial callbacks into MaxInterstitial state changes, AdSessionListener
 * notifications and AdEventLogger events. Each callback first reads the waterfall details (name,
 * number of network responses, latency), using -1 when MAX supplies no waterfall. A successful
 * load stores the ad and resets retryCount; a failed load logs Ad_Failed and calls scheduleRetry.
 * Display and hide cancel everything queued on the owner's handler. Durations use two clocks on
 * the owner: load time and display-failure time count from loadStartedAt, and on-screen time
 * counts from loadFinishedAt, which onAdDisplayed sets.
 */
package ads;

import android.os.Bundle;

import adsdk.AdFormat;
import db.AdSessionListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;

public final class InterstitialAdListener implements MaxAdListener {

    public final MaxInterstitial owner;

    public InterstitialAdListener(MaxInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        final MaxAdWaterfallInfo waterfall = ad.getWaterfall();
        final String waterfallName = waterfall != null ? waterfall.getName() : null;
        // -1 marks a missing waterfall, which is different from a waterfall with zero responses.
        final int networkCount = waterfall != null ? waterfall.getNetworkResponses().size() : -1;

        final MaxInterstitial holder = owner;
        final AdFormat format = AdFormat.INTERSTITIAL;
        final String placement = holder.placement;
        final String networkName = ad.getNetworkName();
        final String creativeId = ad.getCreativeId();
        final double revenue = ad.getRevenue();

        AdEventLogger.logAdClick(
                format,
                holder.adUnitId,
                placement,
                networkName,
                waterfallName,
                networkCount,
                creativeId,
                revenue
        );
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        final MaxAdWaterfallInfo waterfall = ad.getWaterfall();
        final String waterfallName = waterfall != null ? waterfall.getName() : null;
        final int networkCount = waterfall != null ? waterfall.getNetworkResponses().size() : -1;
        ad.getAdUnitId();
        // Code and message are joined with no separator: code 5 with "Timeout" gives "5Timeout".
        String errorMessage = error.getCode() + error.getMessage();

        final MaxInterstitial holder = owner;
        final String placement = holder.placement;
        final String networkName = ad.getNetworkName();
        final String creativeId = ad.getCreativeId();

        final long loadStartedAt = holder.loadStartedAt;
        final long now = System.currentTimeMillis();
        // Measured from the start of the load, not from the show attempt.
        final long instantDuration = now - loadStartedAt;

        holder.reportResult(
                errorMessage,
                placement,
                networkName,
                waterfallName,
                networkCount,
                creativeId,
                instantDuration
        );

        // With autoReload on, a failed display sets reloadPending and starts a fresh load right
        // away.
        if (holder.autoReload) {
            holder.reloadPending = true;
            holder.load();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        final MaxAdWaterfallInfo waterfall = ad.getWaterfall();
        final String waterfallName = waterfall != null ? waterfall.getName() : null;
        final int networkCount = waterfall != null ? waterfall.getNetworkResponses().size() : -1;
        final long responseLatency = waterfall != null ? waterfall.getLatencyMillis() : -1L;

        final MaxInterstitial holder = owner;
        final AdFormat format = AdFormat.INTERSTITIAL;
        final String placement = holder.placement;
        final String networkName = ad.getNetworkName();
        final String creativeId = ad.getCreativeId();
        final double revenue = ad.getRevenue();

        // Cancels every callback and message queued on the owner's handler, whoever posted them.
        holder.handler.removeCallbacksAndMessages(null);
        holder.statusMessage = "Ad has already shown";
        // Starts the on-screen clock; onAdHidden subtracts it, so an ad displayed at 1 000 ms and
        // hidden at 6 500 ms was on screen for 5 500 ms.
        holder.loadFinishedAt = System.currentTimeMillis();

        final AdSessionListener statsModel = holder.listener;
        if (statsModel != null) {
            statsModel.onAdFullScreenContentShow();
        }

        AdEventLogger.logAdImpression(
                format,
                holder.adUnitId,
                placement,
                networkName,
                waterfallName,
                networkCount,
                responseLatency,
                creativeId,
                revenue
        );
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        final MaxAdWaterfallInfo waterfall = ad.getWaterfall();
        final String waterfallName = waterfall != null ? waterfall.getName() : null;
        final int networkCount = waterfall != null ? waterfall.getNetworkResponses().size() : -1;
        final long responseLatency = waterfall != null ? waterfall.getLatencyMillis() : -1L;

        final MaxInterstitial holder = owner;
        final String placement = holder.placement;
        final String networkName = ad.getNetworkName();
        final String creativeId = ad.getCreativeId();
        final double revenue = ad.getRevenue();

        final long loadFinishedAt = holder.loadFinishedAt;
        final long now = System.currentTimeMillis();
        final long displayDuration = now - loadFinishedAt;

        holder.handler.removeCallbacksAndMessages(null);

        final AdSessionListener statsModel = holder.listener;
        if (statsModel != null) {
            statsModel.onAdFullScreenContentClosed();
        }

        AdEventLogger.logAdClose(
                AdFormat.INTERSTITIAL,
                holder.adUnitId,
                placement,
                networkName,
                waterfallName,
                networkCount,
                responseLatency,
                creativeId,
                revenue,
                displayDuration
        );
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");

        final MaxInterstitial holder = owner;
        String errorMessage = error.getCode() + error.getMessage();

        long startTime = holder.loadStartedAt;
        long loadDuration = System.currentTimeMillis() - startTime;

        holder.statusMessage = "Ad load failed";

        AdSessionListener statsModel = holder.listener;
        // The view model hears about the failure only when suppressRetry is off, but the event log
        // and the retry happen either way.
        if (statsModel != null && !holder.suppressRetry) {
            statsModel.onAdFailed();
        }

        Bundle params = AdEventLogger.createBaseBundle(
                AdFormat.INTERSTITIAL,
                holder.adUnitId,
                null
        );

        if (errorMessage != null) {
            // Error text is cut to 99 characters
            String trimmed = errorMessage.length() > 99
                    ? errorMessage.substring(0, 99)
                    : errorMessage;
            params.putString("Error", trimmed);
        }
        params.putLong("FailedDuration", loadDuration);

        AdEventLogger.logEvent("Ad_Failed", params);

        // A retry is scheduled on every load failure, after the logging; only a successful load
        // resets retryCount to 0.
        holder.scheduleRetry();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

        final MaxInterstitial holder = owner;
        // Resetting retryCount here means retry counting after the next failure starts again from
        // zero.
        holder.ad = ad;
        holder.retryCount = 0;

        final MaxAdWaterfallInfo waterfall = ad.getWaterfall();
        final String waterfallName = waterfall != null ? waterfall.getName() : null;
        final int networkCount = waterfall != null ? waterfall.getNetworkResponses().size() : -1;
        final long responseLatency = waterfall != null ? waterfall.getLatencyMillis() : -1L;

        final String adUnitId = holder.adUnitId;
        final long startTime = holder.loadStartedAt;
        final long loadDuration = System.currentTimeMillis() - startTime;
        final String networkName = ad.getNetworkName();
        final String creativeId = ad.getCreativeId();
        final double revenue = ad.getRevenue();

        // Network and creative are cached on the owner so that later events can read them.
        holder.networkName = networkName;
        holder.creativeId = creativeId;
        holder.statusMessage = "Ad load success";

        final AdSessionListener statsModel = holder.listener;
        if (statsModel != null) {
            statsModel.onAdLoaded();
        }

        AdEventLogger.logAdLoaded(
                AdFormat.INTERSTITIAL,
                adUnitId,
                loadDuration,
                networkName,
                waterfallName,
                networkCount,
                responseLatency,
                creativeId,
                revenue
        );
    }
}
