/*
 * Interstitial subclass of AdBase that keeps the loaded interstitial and performs load and
 * show on the main handler. load posts InterstitialLoadTask, whose listener fills loadedAd; show
 * posts a task that checks network, readiness and the memory limit before showing;
 * InterstitialFullScreenCallback clears loadedAd on dismiss. Readiness therefore needs both a
 * stored ad and a live network connection.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsdk.AdFormat;
import adsdk.AdSettings;

/**
 * 插屏广告封装类，继承 {@link AdBase} 并提供插屏广告特有的加载/展示实现。
 *
 * <p>通过 {@link InterstitialLoadTask} 调用 {@link InterstitialAd#load}，
 * 使用 {@link InterstitialAd#show} 展示，由 {@link InterstitialFullScreenCallback} 处理全屏回调事件。
 *
 * @see AdBase 广告基类
 * @see InterstitialAd
 */
public final class InterstitialAdWrapper extends AdBase {
    /**
     * Set by InterstitialLoadListener on success and cleared on load failure, on dismiss and by
     * reset.
     */
    @Nullable
    public InterstitialAd loadedAd;

    // ── AdBase 实现 ──────────────────────────────────────

    @Override
    public final void load() {
        // The load starts only when the handler runs the task; status and loadStartTime stay
        // unchanged until then.
        mainHandler.post(new InterstitialLoadTask(this));
    }

    @Override
    public final boolean isReady() {
        // Losing the network makes an already loaded ad report not ready without discarding it.
        return loadedAd != null && SystemInfo.isNetworkConnected();
    }

    @Override
    public final void reset() {
        super.reset();
        this.loadedAd = null;
    }

    /**
     * 展示插屏广告。
     *
     * <p>投递到 {@code mainHandler} 执行：依次检查网络、加载状态和内存限制，通过后展示广告。
     *
     * @param activity 当前 Activity
     */
    @Override
    public final void show(@Nullable Activity activity) {
        Runnable showTask = () -> {
            if (!SystemInfo.isNetworkConnected()) {
                trackEvent("AI Chat_MDM_I_Open", "Network unavailable");
                reportFailure("Network unavailable");
                return;
            }
            // Not being ready is only logged, not reported as a failure, unlike the network and
            // memory cases.
            if (!isReady()) {
                trackEvent("AI Chat_MDM_I_Open", "Ad Not Ready");
                return;
            }
            if (AdSettings.isMemoryLimited(AdFormat.INTERSTITIAL)) {
                AdEventLogger.logMemoryLimited(AdFormat.INTERSTITIAL, adUnitId, "AI Chat_MDM_I_Open");
                reportFailure("Memory limit reached");
                return;
            }
            trackEvent("AI Chat_MDM_I_Open", null);
            super.show(activity);
            // loadedAd is checked again after super.show, and a null there skips only the platform
            // show.
            if (loadedAd == null) return;
            loadedAd.show(activity);
        };
        mainHandler.post(showTask);
    }

    public final void reportFailure(String reason) {
        ResponseInfo info = loadedAd == null ? null : loadedAd.getResponseInfo();
        String mediationName = info == null ? null : info.getMediationAdapterClassName();
        // Duration runs from the last load start, not from this show attempt.
        long duration = System.currentTimeMillis() - loadStartTime;
        reportResult(reason, "AI Chat_MDM_I_Open", mediationName, null, 0, null, duration);
    }

    // ── 构造 ────────────────────────────────────────────────────

    public InterstitialAdWrapper(@NonNull Activity activity, @NonNull String adUnitId) {
        super(activity, adUnitId);
    }
}
