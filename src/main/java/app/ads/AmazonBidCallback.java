/*
 * Receives the result of an Amazon bid request and then loads the target's MAX interstitial. The
 * bid response or the error is attached to it as a local extra parameter first. The load runs on
 * both success and failure; nothing happens when there is no target or no interstitial.
 */
package app.ads;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class AmazonBidCallback implements DTBAdCallback {
    public final AdCallbackTarget listener;

    public AmazonBidCallback(AdCallbackTarget target) {
        listener = target;
    }

    @Override
    public final void onFailure(AdError error) {
        AdCallbackTarget target = listener;
        if (target == null) return;

        // The target must be an InterstitialAdAdapter.BidRequestTarget; any other implementation
        // makes this cast throw ClassCastException.
        InterstitialAdAdapter adapter = ((InterstitialAdAdapter.BidRequestTarget) target).adapter;
        MaxInterstitialAd maxAd = adapter.interstitialAd;
        if (maxAd != null) {
            // A null error is not attached, but the load still runs.
            if (error != null) {
                maxAd.setLocalExtraParameter("amazon_ad_error", error);
            }
            adapter.interstitialAd.loadAd();
        }
    }

    @Override
    public final void onSuccess(DTBAdResponse response) {
        AdCallbackTarget target = listener;
        if (target == null) return;

        InterstitialAdAdapter adapter = ((InterstitialAdAdapter.BidRequestTarget) target).adapter;
        MaxInterstitialAd maxAd = adapter.interstitialAd;
        if (maxAd != null) {
            maxAd.setLocalExtraParameter("amazon_ad_response", response);
            adapter.interstitialAd.loadAd();
        }
    }
}
