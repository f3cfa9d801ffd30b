/*
 * Holds a context and a broadcast receiver that reacts to network connectivity changes on behalf
 * of a RetryAdBase. The receiver reads the no-connectivity extra from each broadcast and remembers
 * the last state. It acts on the first broadcast and afterwards only when the state flips. Losing
 * the network clears pending retries, and regaining it restarts loading with retryCount reset to
 * zero.
 */
package com.adsdk.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;

import app.ads.MultiCallback2;

@SuppressWarnings("unused")
public final class ConnectivityMonitor {

    public final Context context;
    public ConnectivityReceiver receiver;

    public ConnectivityMonitor(Context context) {
        this.context = context;
    }

    public static class ConnectivityReceiver extends BroadcastReceiver {

        public final ConnectivityListener listener;
        public boolean disconnected = false;
        /**
         * The first broadcast has no earlier state to compare against, so it only seeds
         * disconnected and then falls through to act.
         */
        public boolean firstEvent = true;

        public ConnectivityReceiver(MultiCallback2 listener) {
            this.listener = listener;
        }

        // Ignores repeated states; on reconnect restarts a pending retry cycle.
        @Override
        public final void onReceive(Context context, Intent intent) {
            boolean currentlyNotConnected = intent
                    .getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

            if (firstEvent) {
                disconnected = currentlyNotConnected;
                firstEvent = false;
            } else if (disconnected == currentlyNotConnected) {
                return;
            }

            disconnected = currentlyNotConnected;
            // The listener must be a MultiCallback2 whose target is a RetryAdBase; otherwise these
            // casts throw ClassCastException.
            RetryAdBase ad = (RetryAdBase) ((MultiCallback2) this.listener).target;
            Handler retryHandler = ad.retryHandler;
            if (currentlyNotConnected) {
                retryHandler.removeCallbacksAndMessages(null);
            } else if (ad.retryCount != 0) {
                retryHandler.removeCallbacksAndMessages(null);
                if (ad.retryEnabled) {
                    ad.retryCount = 0;
                    ad.load(ad.adId);
                }
            }
        }
    }

    public interface ConnectivityListener {}
}
