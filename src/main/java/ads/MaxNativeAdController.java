/*
 * The MAX counterpart of NativeAdController: loads one native ad through a MaxNativeAdLoader with
 * the extra parameters set on it, keeps the loaded ad view, and on showAd puts that view into the
 * caller's container. The container's listener hears the load result.
 */
package ads;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Map;

import adsdk.AdFormat;

/**
 * Each load throws away the previous loader and ad and builds a new MaxNativeAdLoader with the
 * current extras. Its listener then fills adView, loadedAd and ready, or clears ready, and tells
 * currentAd. isReady needs both a true ready flag and a view. showAd moves that view into the
 * caller's container, and reset tears everything down, destroying the ad before the loader.
 */
public final class MaxNativeAdController extends AdDisplayBase {
    public MaxNativeAdLoader nativeLoader;
    public MaxAd loadedAd;
    public MaxNativeAdView adView;
    /**
     * Written from the loader's callbacks and read by isReady.
     */
    public volatile boolean ready;

    public MaxNativeAdController(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void load() {
        this.statusMessage = "Ad is loading";
        // The start time is the base for both LoadDuration and FailedDuration.
        this.loadStartedAt = System.currentTimeMillis();
        AdEventLogger.logAdRequest(AdFormat.NATIVE, this.adUnitId);
        this.ready = false;

        // Runs while the old loader and ad are still in their fields, so they are destroyed before
        // being overwritten.
        destroyLoaded();
        loadedAd = null;
        nativeLoader = new MaxNativeAdLoader(adUnitId, context);
        // The extras are copied onto every new loader; the raw casts assume string keys and
        // values.
        for (Object o : extras.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            nativeLoader.setExtraParameter((String) e.getKey(), (String) e.getValue());
        }
        nativeLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                adView = nativeAdView;
                loadedAd = ad;
                ready = true;
                statusMessage = "Ad load success";
                networkName = ad != null ? ad.getNetworkName() : null;
                // For example, a load started at 1000 ms and finished at 1750 ms is logged with a
                // LoadDuration of 750.
                long loadDuration = System.currentTimeMillis() - loadStartedAt;
                if (currentAd != null) {
                    currentAd.onAdLoaded();
                }
                AdEventLogger.logAdLoaded(AdFormat.NATIVE, adUnitId, loadDuration, networkName, null, 0, 0L, null, 0.0d);
            }

            @Override
            public void onNativeAdLoadFailed(String unitId, MaxError error) {
                ready = false;
                statusMessage = "Ad load failed";
                if (currentAd != null) {
                    currentAd.onAdFailed();
                }
                android.os.Bundle params = AdEventLogger.createBaseBundle(AdFormat.NATIVE, adUnitId, null);
                if (error != null) {
                    // The code and message are joined with nothing between them: code 3 with
                    // message "timeout" gives "3timeout".
                    params.putString("Error", error.getCode() + error.getMessage());
                }
                params.putLong("FailedDuration", System.currentTimeMillis() - loadStartedAt);
                AdEventLogger.logEvent("Ad_Failed", params);
            }
        });
        nativeLoader.loadAd();
    }

    @Override
    public boolean isReady() {
        return ready && adView != null;
    }

    @Override
    public void showAd(String placement, ViewGroup container) {
        // A show before a load has finished is logged with the "Ad Not Ready" limitation and
        // leaves the container unchanged.
        if (!isReady()) {
            logAdShow(placement, "Ad Not Ready");
            return;
        }
        logAdShow(placement, null);
        super.showAd(placement, container);
        // A view can have only one parent, and addView throws if it is still attached, so it is
        // first taken out of any earlier container.
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        // The container is emptied so that only this ad shows in it.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public void reset() {
        // destroyLoaded reads nativeLoader and loadedAd, so it has to run before they are nulled.
        destroyLoaded();
        nativeLoader = null;
        loadedAd = null;
        adView = null;
        ready = false;
        super.reset();
    }

    private void destroyLoaded() {
        if (nativeLoader != null) {
            // The loaded ad is destroyed through its loader before the loader itself is destroyed;
            // with no loader, nothing happens.
            if (loadedAd != null) {
                nativeLoader.destroy(loadedAd);
            }
            nativeLoader.destroy();
        }
    }
}
