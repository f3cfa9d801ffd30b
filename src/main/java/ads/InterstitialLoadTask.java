/*
 * Starts one interstitial load for an InterstitialAdWrapper, normally on its main handler where
 * InterstitialAdWrapper.load posts it, handing the result to a new InterstitialLoadListener.
 */
package ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsdk.AdFormat;
import adsdk.AdRegistry;

/**
 * 内部工具类：插屏广告加载任务。
 *
 * <p>调用 {@link InterstitialAd#load} 执行实际加载，
 * 回调通过 {@link InterstitialLoadListener} 处理。
 *
 * @see InterstitialAdWrapper
 */
public final class InterstitialLoadTask implements Runnable {
    public final InterstitialAdWrapper owner;

    public InterstitialLoadTask(InterstitialAdWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InterstitialAdWrapper wrapper = this.owner;
        wrapper.statusMessage = "Ad is loading";
        // This timestamp is the base for the load, failure and show-failure durations computed by
        // the listener and the full-screen callback.
        wrapper.loadStartTime = System.currentTimeMillis();
        AdEventLogger.logAdRequest(AdFormat.INTERSTITIAL, wrapper.adUnitId);
        InterstitialAd.load(AdRegistry.appContext, wrapper.adUnitId, new AdRequest.Builder().build(), new InterstitialLoadListener(wrapper));
    }
}
