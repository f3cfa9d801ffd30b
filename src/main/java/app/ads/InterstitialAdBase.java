/*
 * Holds the interstitial logic shared on top of RetryAdBase. Subclasses call these hooks from
 * their SDK callbacks, and each hook updates status fields, notifies the AdEventListener and logs
 * an event through AdEvents. show queues a task on mainHandler for 10 seconds later, and onShown,
 * onHidden and onDisplayFailed cancel it, so the task runs only if none of them arrives in time.
 * destroy clears all three handlers, unregisters the connectivity receiver and detaches the
 * listener.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import ad.config.AdFormat;
import ad.config.AdNetwork;
import app.dispatch2.DispatchRunnable2;
import com.adsdk.base.RetryAdBase;
import events.AdEventListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 插屏广告载入/展示/重试
 * */
public abstract class InterstitialAdBase extends RetryAdBase {
    // 广告载入/展示/点击事件监听器 → onLoadSuccess / onLoadFailed / onHidden / onClick
    public AdEventListener listener;

    public InterstitialAdBase(@NotNull Activity activity, @NotNull String id) {
        super(activity, id);
    }

    // 设置广告平台
    @Override
    public final void setNetwork(@NotNull AdNetwork adNetwork) {
        // Clearing retryScheduled and failed before switching network lets the listener hear load
        // and display failures again.
        retryScheduled = false;
        failed = false;
        super.setNetwork(adNetwork);
    }

    // 显示插屏广告
    @CallSuper
    public void show(@NotNull Activity activity, @Nullable String str) {
        // Any earlier pending task is dropped, so only one timer is queued per show.
        mainHandler.removeCallbacksAndMessages((Object) null);
        mainHandler.postDelayed(new DispatchRunnable2(6, this, activity), 10000L);

        // The placement field set here is what the adapter's display, close, click and
        // display-failure handlers report.
        placement = str;
        AdFormat adFormat = AdFormat.INTERSTITIAL;
        String curNetworkName = networkName;
        String curCreativeId = creativeId;
        String adUnitId = this.adUnitId;
        Bundle bundle = AdEvents.buildBundle(adFormat, adUnitId, str);
        // Network name and creative id come from the last successful load and are left out of the
        // bundle while they are null.
        if (curNetworkName != null) bundle.putString("NetworkName", curNetworkName);
        if (curCreativeId != null) bundle.putString("CreativeId", curCreativeId);
        AdEvents.logEvent("Ad_Showing", bundle);
    }

    // 状态回调
    public final void reportStatus(@Nullable String placement, String message) {
        String filteredMessage = message;
        // Only the Ad Not Ready message passes through normalizeError before logging; other
        // messages are logged as given.
        if ("Ad Not Ready".equals(filteredMessage)) {
            filteredMessage = normalizeError(filteredMessage);
        }

        AdFormat format = AdFormat.INTERSTITIAL;
        String adUnitId = this.adUnitId;

        AdEvents.logAdShow(format, adUnitId, placement, filteredMessage);
        // A null message marks a successful show attempt and resets lastFailureTime to zero.
        if (filteredMessage == null) {
            lastFailureTime = 0L;
        }
    }

    // 广告载入成功回调
    public final void onLoadSuccess(@NotNull String str, @Nullable String placement, long l, String networkName, @Nullable String waterfallName, int responseIndex, long latencyMillis, String creativeId, double rev) {
        // Network name and creative id are kept so the next show can attach them to its Ad_Showing
        // event.
        this.networkName = networkName;
        this.creativeId = creativeId;
        status = "Ad load success";
        if (listener != null) listener.onLoadSuccess();

        AdFormat adFormat = AdFormat.INTERSTITIAL;
        AdEvents.logAdLoaded(adFormat, str, placement, l, networkName, waterfallName, responseIndex, latencyMillis, creativeId, rev);
    }

    // 广告展示回调
    public final void onShown(@Nullable String placement, String networkName, @Nullable String waterfallName, int responseIndex, long latencyMillis, String creativeId, double rev) {
        // Cancels the show timer because the ad appeared; showStartTime recorded here is the base
        // for the close handler's display duration.
        mainHandler.removeCallbacksAndMessages((Object) null);
        status = "Ad has already shown";
        showStartTime = System.currentTimeMillis();
        if (listener != null) listener.onShown();

        AdFormat adFormat = AdFormat.INTERSTITIAL;
        String adUnitId = this.adUnitId;
        AdEvents.logAdImpression(adFormat, adUnitId, placement, networkName, waterfallName, responseIndex, latencyMillis, creativeId, rev);
    }

    // 广告关闭回调
    public final void onHidden(@Nullable String placement, String networkName, @Nullable String waterfallName, int responseIndex, long latencyMillis, String creativeId, double rev, long showDuration) {
        mainHandler.removeCallbacksAndMessages((Object) null);
        if (listener != null) listener.onHidden();

        AdFormat adFormat = AdFormat.INTERSTITIAL;
        String adUnitId = this.adUnitId;
        AdEvents.logAdClose(adFormat, adUnitId, placement, networkName, waterfallName, responseIndex, latencyMillis, creativeId, rev, showDuration);
    }

    // 广告展示失败回调
    public final void onDisplayFailed(@NotNull String errMsg, @Nullable String placement, String networkName, @Nullable String waterfallName, int responseIndex, String creativeId, long showDuration) {
        mainHandler.removeCallbacksAndMessages((Object) null);
        // The listener is skipped while failed is true, so a display failure that triggered a
        // reload is reported to it only once.
        if (listener != null && !failed) listener.onDisplayFailed();

        AdFormat adFormat = AdFormat.INTERSTITIAL;
        String adUnitId = this.adUnitId;
        AdEvents.logAdShowFailed(adFormat, adUnitId, placement, networkName, waterfallName, responseIndex, creativeId, errMsg, showDuration);
    }

    // 资源释放
    public void destroy() {
        // Pending work on all three handlers is removed, so no queued retry or show timer runs
        // after destroy.
        retryHandler.removeCallbacksAndMessages((Object) null);
        mainHandler.removeCallbacksAndMessages((Object) null);
        timeoutHandler.removeCallbacksAndMessages((Object) null);
        // When a connectivity monitor exists, its receiver is unregistered from the context it
        // holds.
        if (connectivityMonitor != null) {
            connectivityMonitor.context.unregisterReceiver(connectivityMonitor.receiver);
        }
        this.listener = null;
        this.status = "Ad is idle";
        this.mainHandler.removeCallbacksAndMessages((Object) null);
    }
}
