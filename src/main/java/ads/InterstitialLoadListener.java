/*
 * Receives the result of one interstitial load for an InterstitialAdWrapper. On success it resets
 * retryCount, stores the ad, attaches the full-screen and paid-event callbacks and records status
 * and the mediation adapter name; on failure it clears the ad, logs Ad_Failed and asks the wrapper
 * to schedule a retry. Both paths measure elapsed time from the wrapper's loadStartTime.
 */
package ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adsdk.AdFormat;
import revenue.PaidEventListener;

/**
 * 内部工具类：插屏广告加载结果回调。
 *
 * <p>负责处理加载成功/失败回调、状态更新、事件上报。
 *
 * @see InterstitialAdWrapper
 */
public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final InterstitialAdWrapper owner;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        InterstitialAdWrapper w = this.owner;
        w.loadedAd = null;
        String errorMessage = loadAdError.getCode() + loadAdError.getMessage();
        long failedDuration = System.currentTimeMillis() - w.loadStartTime;
        w.statusMessage = "Ad load failed";
        // A destroyed wrapper's timer is not notified, but the event is still logged and a retry
        // still scheduled.
        if (w.listener != null && !w.suppressRetry) {
            w.listener.onAdFailed();
        }
        Bundle failBundle = AdEventLogger.createBaseBundle(AdFormat.INTERSTITIAL, w.adUnitId, null);
        if (errorMessage != null) {
            // The error text is capped at 99 characters; a 150-character message keeps only its
            // first 99.
            failBundle.putString("Error", errorMessage.length() > 99 ? errorMessage.substring(0, 99) : errorMessage);
        }
        failBundle.putLong("FailedDuration", failedDuration);
        AdEventLogger.logEvent("Ad_Failed", failBundle);
        // A retry is requested on every failure; retryCount is reset to 0 only by a successful
        // load.
        w.scheduleRetry();
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        super.onAdLoaded(ad);
        InterstitialAdWrapper w = this.owner;
        w.retryCount = 0;
        w.loadedAd = ad;
        // The full-screen callback receives this listener so it can reach the owning wrapper
        // through it.
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(this, ad));
        w.loadedAd.setOnPaidEventListener(new PaidEventListener(this));
        ResponseInfo responseInfo = ad.getResponseInfo();
        String mediationName = responseInfo.getMediationAdapterClassName();
        String adUnitId = w.adUnitId;
        long loadDuration = System.currentTimeMillis() - w.loadStartTime;
        w.mediationName = mediationName;
        // Clearing errorMessage stops a previous failure's text from outliving a successful load.
        w.errorMessage = null;
        w.statusMessage = "Ad load success";
        if (w.listener != null) {
            w.listener.onAdLoaded();
        }
        AdEventLogger.logAdLoaded(AdFormat.INTERSTITIAL, adUnitId, loadDuration, mediationName, null, 0, 0L, null, 0.0d);
    }

    public InterstitialLoadListener(InterstitialAdWrapper owner) {
        this.owner = owner;
    }
}
