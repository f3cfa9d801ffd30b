/*
 * Receives full-screen events for one loaded interstitial and turns them into wrapper callbacks
 * and click logging, with zeros and nulls in the revenue fields. It keeps the ad it was created
 * for, so events that arrive after the wrapper has cleared its own reference can still read that
 * ad's response info. A failed show can trigger a reload through the wrapper's retry path.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ad.config.AdFormat;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback parentCallback;
    public final InterstitialAd interstitialAd;

    public InterstitialFullScreenCallback(
            InterstitialLoadCallback parent,
            InterstitialAd ad
    ) {
        parentCallback = parent;
        interstitialAd = ad;
    }

    @Override
    public final void onAdClicked() {

        final InterstitialLoadCallback parent = parentCallback;
        // Unlike the other events, a click reads the wrapper's current ad, so network is null if
        // the wrapper has already cleared it.
        final InterstitialAd ad = parent.wrapper.interstitialAd;

        final ResponseInfo info;
        if (ad != null) {
            info = ad.getResponseInfo();
        } else {
            info = null;
        }
        final String network = info != null ? info.getMediationAdapterClassName() : null;

        final InterstitialAdWrapper wrapper = parent.wrapper;
        final String placement = parent.placement;

        // The listener is told first, and then the click is logged with zero revenue.
        final AdLoadCallback listener = wrapper.listener;
        if (listener != null) {
            listener.onClicked();
        }

        AdEvents.logAdClick(
                AdFormat.INTERSTITIAL,
                wrapper.adUnitId,
                placement,
                network,
                null,
                0,
                null,
                0.0
        );
    }

    @Override
    public final void onAdShowedFullScreenContent() {

        final ResponseInfo info = interstitialAd.getResponseInfo();
        final String network = info.getMediationAdapterClassName();

        final InterstitialAdWrapper wrapper = parentCallback.wrapper;

        wrapper.onShown(
                wrapper.placement,
                network,
                null,
                0,
                0L,
                null,
                0.0
        );
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        final InterstitialLoadCallback parent = parentCallback;
        final InterstitialAdWrapper wrapper = parent.wrapper;

        // Clearing the wrapper's ad first makes isReady false at once, which is why the response
        // info below comes from the captured ad.
        wrapper.interstitialAd = null;

        final ResponseInfo info = interstitialAd.getResponseInfo();
        final String network = info.getMediationAdapterClassName();

        final long start = wrapper.showStartTime;
        // Display time runs from showStartTime, unlike the failure path below, which measures from
        // loadStartTime.
        final long elapsed = System.currentTimeMillis() - start;

        wrapper.onHidden(
                wrapper.placement,
                network,
                null,
                0,
                0L,
                null,
                0.0,
                elapsed
        );
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError error) {

        final ResponseInfo info = interstitialAd.getResponseInfo();
        final String network = info.getMediationAdapterClassName();

        final InterstitialLoadCallback parent = parentCallback;
        final InterstitialAdWrapper wrapper = parent.wrapper;

        // Code and message are joined with no separator; for example, code 1 and message Ad
        // expired give 1Ad expired.
        final String reason = error.getCode() + error.getMessage();
        final String placement = wrapper.placement;

        final long start = wrapper.loadStartTime;
        final long elapsed = System.currentTimeMillis() - start;

        wrapper.onDisplayFailed(
                reason,
                placement,
                network,
                null,
                0,
                null,
                elapsed
        );

        // The failed flag is set and a reload posted only when retryEnabled is on. The reload uses
        // the placement this load was made for, not wrapper.placement.
        if (wrapper.retryEnabled) {
            wrapper.failed = true;
            wrapper.retryLoad(parent.placement);
        }
    }
}
