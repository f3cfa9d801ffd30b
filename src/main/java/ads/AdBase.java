/*
 * Base of one interstitial of one mediation (MaxInterstitial for MAX, InterstitialAdWrapper for
 * AdMob), as an AdSession keeps them in its adStates. It holds what the session sets on every
 * request (enabled flag, listener, extra parameters, requested and pending-show flags), the load
 * and show clocks and the retry state: a failed load is retried after 2, 4, 8 ... seconds, at most
 * six times, unless the ad was destroyed. trackEvent logs an Ad_Show attempt with its limitation
 * and reportResult an Ad_Show_Failed, both under the INTERSTITIAL format.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import adsdk.AdFormat;
import db.AdSessionListener;

public abstract class AdBase extends AdStateBase {
    private static final int MAX_RETRY_COUNT = 6;
    private static final int RETRY_DELAY_BASE = 2;

    public final Activity activity;
    public AdSessionListener listener;
    public boolean isEnabled;
    public boolean isRequested;
    public boolean isPendingShow;
    public final HashMap<String, String> extraParameters = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = handler;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public long loadStartTime;
    public long shownTime;
    public int retryCount;
    /** Set by destroy, so callbacks that arrive later start no retry. */
    public boolean suppressRetry;
    /** A failed display starts a fresh load at once when this is on. */
    public boolean autoReload;
    public boolean reloadPending;
    public String errorMessage;
    public String mediationName;

    public AdBase(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void show(Activity activity) {
        isPendingShow = false;
    }

    public final void scheduleRetry() {
        if (suppressRetry) return;
        retryCount++;
        if (retryCount > MAX_RETRY_COUNT) return;
        long delayMs = TimeUnit.SECONDS.toMillis((long) Math.pow(RETRY_DELAY_BASE, retryCount));
        handler.postDelayed(this::load, delayMs);
    }

    public final void trackEvent(String placement, String reason) {
        // Only the "Ad Not Ready" reason gets the status and failure interval appended.
        if ("Ad Not Ready".equals(reason)) {
            reason = appendFailureReason(reason);
        }
        Bundle bundle = AdEventLogger.createBaseBundle(AdFormat.INTERSTITIAL, adUnitId, placement);
        if (reason != null) {
            bundle.putString("Limitation", reason);
        }
        AdEventLogger.logEvent("Ad_Show", bundle);
        if (reason == null) {
            this.lastFailureAt = 0;
        }
    }

    public final void reportResult(String error, String placement, String networkName, String waterfallName,
                                   int networkCount, String creativeId, long duration) {
        AdEventLogger.logAdShowFailed(AdFormat.INTERSTITIAL, adUnitId, placement, networkName, waterfallName,
                networkCount, creativeId, error, duration);
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
        isRequested = false;
        isPendingShow = false;
        statusMessage = "Ad is idle";
    }

    public void destroy() {
        suppressRetry = true;
        listener = null;
        reset();
    }
}
