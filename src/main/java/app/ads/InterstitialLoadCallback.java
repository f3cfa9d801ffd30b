/*
 * Handles the result of one interstitial load for a given placement. On success it stores the ad
 * in the wrapper, attaches the full-screen and paid-event listeners and reports load latency. On
 * failure it clears the ad, logs an Ad_Failed event and asks the wrapper to schedule a retry.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ad.config.AdFormat;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdWrapper wrapper;
    public final String placement;

    public InterstitialLoadCallback(final InterstitialAdWrapper wrapper, final String placement) {
        this.wrapper = wrapper;
        this.placement = placement;
    }

    @Override
    public final void onAdLoaded(final InterstitialAd ad) {

        super.onAdLoaded(ad);

        final InterstitialAdWrapper wrap = wrapper;
        // A successful load sets the wrapper's retry count back to 0.
        wrap.retryCount = 0;
        wrap.interstitialAd = ad;

        final InterstitialFullScreenCallback fullScreenCallback =
                new InterstitialFullScreenCallback(this, ad);
        ad.setFullScreenContentCallback(fullScreenCallback);

        // The paid listener is set through wrap.interstitialAd, so the ad must already be stored
        // on the line above.
        wrap.interstitialAd.setOnPaidEventListener(new androidx.camera.camera2.internal.d_2(this, 2));

        final ResponseInfo info = ad.getResponseInfo();
        final String network = info.getMediationAdapterClassName();

        final String unit = wrap.adUnitId;
        final String placement = this.placement;

        final long start = wrap.loadStartTime;
        final long latency = System.currentTimeMillis() - start;

        wrap.onLoadSuccess(unit, placement, latency, network, null, 0, 0L, null, 0.0);
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {

        super.onAdFailedToLoad(error);
        AdErrorLogger.logLoadAdError(error);

        final InterstitialAdWrapper wrap = wrapper;
        wrap.interstitialAd = null;

        final String reason = error.getCode() + error.getMessage();
        final long start = wrap.loadStartTime;
        final long elapsed = System.currentTimeMillis() - start;

        wrap.status = "Ad load failed";
        final AdLoadCallback callback = wrap.listener;

        // The listener hears onFailed only when no retry is already scheduled, so failures while a
        // retry is pending are not passed on.
        if (callback != null && !wrap.retryScheduled) {
            callback.onFailed();
        }

        final AdFormat format = AdFormat.INTERSTITIAL;
        final String unit = wrap.adUnitId;
        final String placement = this.placement;
        final Bundle extras = AdEvents.buildBundle(format, unit, placement);

        if (reason != null) {
            // The joined code and message pass through truncateError before they are stored under
            // Error.
            extras.putString("Error", AdEvents.truncateError(reason));
        }

        // FailedDuration is the time in milliseconds since loadStartTime; for example, 2000 when
        // the failure comes two seconds after the load began.
        extras.putLong("FailedDuration", elapsed);
        AdEvents.logEvent("Ad_Failed", extras);

        // scheduleRetry runs last, after the failure has been reported and logged.
        wrap.scheduleRetry(this.placement);
    }
}
