/*
 * Runnable with two unrelated jobs picked by stateFlags. Case 0 tops up the ad preload pool for a
 * MainActivity. It then tries to show the interstitial that SplashActivity.sdkHandle holds for its
 * current mediation, and stores the outcome in MainActivity.resumeHandled. If nothing was shown,
 * it destroys and clears that handle and starts consent gathering with an InterstitialAdCallback.
 * (The other kind, a CameraX camera-reopen step that R8 had merged in, is left out: the served
 * CameraX runs its own copy and no app code posts it.)
 */
package app.ui.callbacks2;

import android.os.Bundle;

import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.activity.SplashActivity;

import db.AdSession;
import ads.AdEventLogger;
import ads.AdBase;
import adsdk.AdFormat;
import actions.AdPreloader;
import actions.AdStyle;
import actions.NativeAdLoader;
import app.ui.callbacks.ActionButtonsState;
import consent.ConsentManager;

public final class AdShowRunnable implements Runnable {
    public final Object mainActivity;
    public final int stateFlags;

    @Override
    public final void run() {
        switch (stateFlags) {
            case 0:
                MainActivity mainActivity2 = (MainActivity) mainActivity;
                boolean enabled = MainActivity.keyboardAdjustEnabled;
                // top up the preload pool once per missing slot
                int size = AdPreloader.readyAds.size();
                int poolSize = AdPreloader.poolSize;
                // The count starts at the number of ready ads. For example, 1 ready with a
                // poolSize of 3 gives two preloadAds calls, and a pool already at its size gives
                // none.
                for (; size < poolSize; size++) {
                    AdPreloader.preloadAds();
                }
                boolean subscribed = NativeAdLoader.isSubscribed;
                AdSession handle = SplashActivity.sdkHandle;
                AdStyle style = AdStyle.Explore_NB;
                boolean isReady = false;
                // Subscribed users skip both the show attempt and the Ad_Show log. isReady stays
                // false for them, so they still go through the teardown and consent steps below.
                if (!NativeAdLoader.isSubscribed) {
                    if (handle != null) {
                        AdBase adState = handle.adStates.get(handle.provider);
                        if (adState != null && adState.isReady()) {
                            // The holder wrapping an ActionButtonsState is registered in
                            // NativeAdLoader.adHolders under this handle before show is called.
                            NativeAdLoader.AdHolder holder = new NativeAdLoader.AdHolder();
                            holder.ad = new ActionButtonsState(mainActivity2, 1);
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            NativeAdLoader.adHolders.put(handle, holder);
                            AdBase shownState = handle.adStates.get(handle.provider);
                            if (shownState != null) {
                                shownState.show(mainActivity2);
                            }
                            isReady = true;
                        }
                    }
                    if (!isReady && handle != null) {
                        AdBase pendingState = handle.adStates.get(handle.provider);
                        if (pendingState != null) {
                            AdFormat format = AdFormat.INTERSTITIAL;
                            // The limitation text is getLimitation("Ad Not Ready") when the state
                            // is not ready, and the plain "Ad Not Ready" otherwise. A null result
                            // leaves the Limitation key out of the bundle.
                            String str = !pendingState.isReady() ? pendingState.appendFailureReason("Ad Not Ready") : "Ad Not Ready";
                            Bundle bundle = AdEventLogger.createBaseBundle(format, pendingState.adUnitId, "AI Chat_MDM_I_Open");
                            if (str != null) {
                                bundle.putString("Limitation", str);
                            }
                            AdEventLogger.logEvent("Ad_Show", bundle);
                        }
                    }
                }
                // resumeHandled is true only when show was called on a ready state during this
                // run.
                MainActivity.resumeHandled = isReady;
                if (!isReady) {
                    // After destroy, the static handle is set to null, so later runs find no
                    // handle and skip straight to the logging-free path.
                    AdSession handle2 = SplashActivity.sdkHandle;
                    if (handle2 != null) {
                        handle2.close();
                    }
                    SplashActivity.sdkHandle = null;
                    ConsentManager consentManager = ConsentManager.getInstance();
                    InterstitialAdCallback callback = new InterstitialAdCallback(mainActivity2);
                    consentManager.getClass();
                    ConsentManager.gatherConsent(mainActivity2, callback);
                    return;
                }
                return;
        }
    }

    public AdShowRunnable(Object obj, int i) {
        this.stateFlags = i;
        this.mainActivity = obj;
    }
}
