/*
 * Takes the native ad an AdMob load delivered for a NativeAdController: keeps it in loadedAds and
 * as the ad to show, marks the controller ready, tells the container's listener and logs the load
 * with its duration.
 */
package ads;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import adsdk.AdFormat;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdController controller;

    public NativeAdLoadedListener(NativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAdController c = controller;
        c.loadedAds.add(ad);
        c.nativeAd = ad;
        c.isReady = true;
        c.statusMessage = "Ad load success";
        ResponseInfo responseInfo = ad.getResponseInfo();
        String networkName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        c.networkName = networkName;
        long loadDuration = System.currentTimeMillis() - c.loadStartedAt;
        if (c.currentAd != null) {
            c.currentAd.onAdLoaded();
        }
        AdEventLogger.logAdLoaded(AdFormat.NATIVE, c.adUnitId, loadDuration, networkName, null, 0, 0L, null, 0.0d);
    }
}
