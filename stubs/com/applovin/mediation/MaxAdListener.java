/*
 * Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves. No ad
 * ever loads: every load reports no fill. Only the members the app calls are here.
 */
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
