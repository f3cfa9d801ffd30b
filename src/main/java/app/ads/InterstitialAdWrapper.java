/*
 * Wraps a Google Mobile Ads interstitial and holds the loaded ad in interstitialAd.
 * InterstitialLoadCallback sets that field on load and clears it on failure or dismissal. Loading
 * and retries are posted to timeoutHandler, while showInterstitial checks network, readiness and
 * memory limit before it runs the base load step and shows the ad.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ad.config.AdFormat;
import settings.LogLevelConfig;

public final class InterstitialAdWrapper extends InterstitialAdBase {

    public InterstitialAd interstitialAd;

    public InterstitialAdWrapper(final Activity activity, final String adUnitId) {
        super(activity, adUnitId);
    }

    @Override
    public final void loadAd(final Activity activity, final String placement) {
        // Nothing loads on the caller's thread; a task built from this wrapper, the placement and
        // the activity is posted to timeoutHandler.
        timeoutHandler.post(new androidx.camera.core.processing.c_2(this, placement, activity, 2));
    }

    public static void showInterstitial(final InterstitialAdWrapper wrapper, final String placement,
            final Activity activity) {

        String status;

        // A network failure reports both a status and a display failure, while an ad that is not
        // ready only reports a status.
        if (!SystemInfo.isNetworkConnected()) {
            status = "Network unavailable";
            wrapper.reportStatus(placement, status);
            wrapper.reportAdFailure(placement, status);
            return;
        }

        if (!wrapper.isReady()) {
            wrapper.reportStatus(placement, "Ad Not Ready");
            return;
        }

        if (LogLevelConfig.isMemoryLimited(AdFormat.INTERSTITIAL)) {
            AdEvents.logMemoryLimited(AdFormat.INTERSTITIAL, wrapper.adUnitId, placement);
            wrapper.reportAdFailure(placement, "Memory limit reached");
            return;
        }

        wrapper.reportStatus(placement, null);

        // Calls the base loadAd directly, not the override above, which would only post a load
        // task.
        wrapper.superLoadAd(activity, placement);

        final InterstitialAd ad = wrapper.interstitialAd;
        if (ad != null) {
            ad.show(activity);
        }
    }

    @Override
    public final boolean isReady() {
        // Both conditions are needed: a loaded ad is not ready while offline.
        return interstitialAd != null && SystemInfo.isNetworkConnected();
    }

    @Override
    public final void retryLoad(final String placement) {
        timeoutHandler.post(new androidx.camera.core.c0_2(4, this, placement));
    }

    @Override
    public final void destroy() {
        super.destroy();
        interstitialAd = null;
    }

    public final void reportAdFailure(final String placement, final String reason) {
        final InterstitialAd ad = interstitialAd;
        final ResponseInfo info;
        if (ad == null) {
            info = null;
        } else {
            info = ad.getResponseInfo();
        }
        final String network =
                info == null ? null : info.getMediationAdapterClassName();
        // Latency counts from loadStartTime. For example, a load started at 10000 ms and a failure
        // at 13500 ms give 3500. network stays null when there is no ad or no response info.
        final long latency = System.currentTimeMillis() - loadStartTime;
        onDisplayFailed(reason, placement, network, null, 0, null, latency);
    }

    // Gives the static show path access to the base class implementation.
    private void superLoadAd(final Activity activity, final String placement) {
        super.loadAd(activity, placement);
    }
}
