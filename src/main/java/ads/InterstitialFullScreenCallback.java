/*
 * Receives full-screen events for one loaded interstitial and applies them to the owning
 * InterstitialAdWrapper, reached through the load listener, plus AdEventLogger events. Showing
 * records the shown time and status and notifies the ad timer; dismissal clears loadedAd, stops
 * the timeout handler and timer and logs how long the ad was on screen; a failure to show logs the
 * error and may start a reload.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsdk.AdFormat;

/**
 * 内部工具类：插屏广告全屏内容回调。
 *
 * <p>负责记录点击、关闭、失败、展示等全屏事件的日志和状态管理。
 *
 * @see InterstitialAdWrapper
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadListener loadListener;
    public final InterstitialAd ad;

    @Override
    public void onAdClicked() {
        InterstitialAdWrapper w = this.loadListener.owner;
        // Reads the wrapper's current loadedAd rather than the ad this callback was built for, so
        // the adapter name is null once the wrapper has dropped its ad.
        ResponseInfo loaded = w.loadedAd != null ? w.loadedAd.getResponseInfo() : null;
        String adapterName = loaded != null ? loaded.getMediationAdapterClassName() : null;
        AdEventLogger.logAdClick(AdFormat.INTERSTITIAL, w.adUnitId, null, adapterName, null, 0, null, 0.0d);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdWrapper w = this.loadListener.owner;
        // Clearing the reference first makes the wrapper report not ready until a new load
        // succeeds.
        w.loadedAd = null;
        ResponseInfo loaded = this.ad.getResponseInfo();
        String mediationName = loaded.getMediationAdapterClassName();
        String currentPlacement = w.placement;
        // shownTime comes from onAdShowedFullScreenContent; shown at 10000 ms and dismissed at
        // 25000 ms gives 15000.
        long displayDuration = System.currentTimeMillis() - w.shownTime;
        // A null token removes every pending callback and message on that handler.
        w.timeoutHandler.removeCallbacksAndMessages(null);
        if (w.listener != null) {
            w.listener.onAdFullScreenContentClosed();
        }
        AdEventLogger.logAdClose(AdFormat.INTERSTITIAL, w.adUnitId, currentPlacement, mediationName, null, 0, 0L, null, 0.0d, displayDuration);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        ResponseInfo loaded = this.ad.getResponseInfo();
        String mediationName = loaded.getMediationAdapterClassName();
        InterstitialAdWrapper w = this.loadListener.owner;
        // Code and message are joined with no separator, so code 1 with message "Ad expired" gives
        // "1Ad expired".
        String errorMessage = adError.getCode() + adError.getMessage();
        String currentPlacement = w.placement;
        // Measured from the last load start, not from the show attempt, so it includes the time
        // the ad sat loaded.
        long duration = System.currentTimeMillis() - w.loadStartTime;
        w.reportResult(errorMessage, currentPlacement, mediationName, null, 0, null, duration);
        if (w.autoReload) {
            // reloadPending is set before load() so it is already in place when the posted load
            // task and its listener run.
            w.reloadPending = true;
            w.load();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        ResponseInfo loaded = this.ad.getResponseInfo();
        String mediationName = loaded.getMediationAdapterClassName();
        InterstitialAdWrapper w = this.loadListener.owner;
        String placement = w.placement;
        // Pending timeout callbacks are dropped as soon as the ad is on screen.
        w.timeoutHandler.removeCallbacksAndMessages(null);
        w.statusMessage = "Ad has already shown";
        w.shownTime = System.currentTimeMillis();
        if (w.listener != null) {
            w.listener.onAdFullScreenContentShow();
        }
        AdEventLogger.logAdImpression(AdFormat.INTERSTITIAL, w.adUnitId, placement, mediationName, null, 0, 0L, null, 0.0d);
    }

    public InterstitialFullScreenCallback(InterstitialLoadListener loadListener, InterstitialAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }
}
