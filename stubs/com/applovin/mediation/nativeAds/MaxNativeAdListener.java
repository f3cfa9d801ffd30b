/*
 * Stand-in for AppLovin MAX native ads (com.applovin:applovin-sdk), which no registry here serves.
 * No native ad ever loads: every load reports no fill. Only the members the app calls are here.
 */
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }
}
