/*
 * Abstract ad session base that retries failed loads with exponentially growing delays on the main
 * looper. For every instance except an InterstitialAdAdapter, the constructor registers a
 * ConnectivityMonitor receiver for connectivity broadcasts. That receiver clears or restarts the
 * retry cycle through retryHandler, retryCount and load. scheduleRetry posts a delayed task built
 * from this object and the error code.
 */
package com.adsdk.base;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdSessionBase;
import app.ads.InterstitialAdAdapter;
import app.ads.MultiCallback2;

import java.util.concurrent.TimeUnit;

public abstract class RetryAdBase extends AdSessionBase {

    // ─── Constants ────────────────────────────────────────────────────────────

    private static final int MAX_RETRY_COUNT = 6;
    /**
     * The delay in seconds is this base raised to retryCount: 2, 4, 8 and so on, up to 64 s for
     * the sixth retry.
     */
    private static final int RETRY_DELAY_BASE = 2;

    // ─── Fields ───────────────────────────────────────────────────────────────

    public final Activity activity;

    public boolean retryEnabled = true;
    public boolean retryScheduled = false;
    public boolean failed = false;
    /**
     * Counts retries since the last reset; the connectivity receiver sets it back to zero before
     * reloading.
     */
    public int retryCount;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    public ConnectivityMonitor connectivityMonitor;

    // ─── Constructor ──────────────────────────────────────────────────────────

    public RetryAdBase(Activity activity, String adType) {
        super(adType);
        this.activity = activity;
        if (!(this instanceof InterstitialAdAdapter)) {
            connectivityMonitor = new ConnectivityMonitor(activity);
            MultiCallback2 callback = new MultiCallback2(this, 1);
            ConnectivityMonitor.ConnectivityReceiver receiver = new ConnectivityMonitor.ConnectivityReceiver(callback);
            connectivityMonitor.receiver = receiver;
            activity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    // ─── Retry Logic ──────────────────────────────────────────────────────────

    public final void scheduleRetry(String errorCode) {
        if (!retryEnabled) return;

        retryScheduled = true;
        // The count rises before the limit check, so it keeps growing even when no retry is
        // posted.
        retryCount++;

        // After six retries, non-interstitial sessions stop posting, while interstitial sessions
        // keep retrying with ever longer delays.
        if (retryCount > MAX_RETRY_COUNT && !(this instanceof InterstitialAdAdapter)) return;

        // Example: retryCount 3 gives 2^3 = 8 s, which is 8000 ms.
        long delayMs = TimeUnit.SECONDS.toMillis((long) Math.pow(RETRY_DELAY_BASE, retryCount));
        retryHandler.postDelayed(new androidx.camera.core.processing.a_2(1, this, errorCode), delayMs);
    }
}
