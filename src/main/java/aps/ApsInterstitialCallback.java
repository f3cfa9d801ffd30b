/*
 * The APS bid callback of a MaxInterstitial's first load: either outcome attaches the bid response
 * or error to the MAX interstitial as a local extra and then starts its load.
 */
package aps;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.MaxInterstitial;

public final class ApsInterstitialCallback implements DTBAdCallback {
    public final MaxInterstitial owner;

    public ApsInterstitialCallback(MaxInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(AdError error) {
        MaxInterstitialAd maxAd = owner.interstitialAd;
        if (maxAd != null) {
            // A null error still loads, just without that extra.
            if (error != null) {
                maxAd.setLocalExtraParameter("amazon_ad_error", error);
            }
            maxAd.loadAd();
        }
    }

    @Override
    public void onSuccess(DTBAdResponse response) {
        MaxInterstitialAd maxAd = owner.interstitialAd;
        if (maxAd != null) {
            maxAd.setLocalExtraParameter("amazon_ad_response", response);
            maxAd.loadAd();
        }
    }
}
