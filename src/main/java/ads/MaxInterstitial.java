/*
 * Wraps an AppLovin MAX interstitial in the AdBase lifecycle. load creates one MaxInterstitialAd
 * on first use and reuses it later, and on that first load it may hand off to an APS bid instead
 * of calling loadAd directly. show checks network, readiness and memory in that order before
 * deferring the display by 100 ms. The fields interstitialAd, ad, loadStartTime and
 * extraParameters are shared by every method. ad is cleared on each load and on destroy, and
 * reportEvent uses placeholder values while it is null.
 */
package ads;

import adsdk.AdFormat;
import adsdk.AdMediation;
import adsdk.AdRegistry;
import adsdk.AdSettings;
import android.app.Activity;
import android.os.Handler;

import aps.ApsInterstitialCallback;

import app.callbacks.AdRevenueCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.prilaren.amazon.adapter.OxApsManager;

import java.util.Map;

public final class MaxInterstitial extends AdBase {
    public MaxInterstitialAd interstitialAd;

    public MaxAd ad;

    public MaxInterstitial(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    @Override
    public void load() {
        statusMessage = "Ad is loading";
        loadStartTime = System.currentTimeMillis();

        AdEventLogger.logAdRequest(AdFormat.INTERSTITIAL, adUnitId);

        String apsSlotId = null;
        // Clearing ad here means any report made before the next ad is known carries no partner,
        // waterfall or creative data.
        ad = null;
        // A reused instance already has its listeners and extra parameters, so it only needs
        // loadAd again; the APS decision is made only when the instance is first created.
        if (interstitialAd != null) {
            interstitialAd.loadAd();
            return;
        }

        interstitialAd = new MaxInterstitialAd(adUnitId, activity);

        // Applies parameters that setExtraParameter stored before the instance existed.
        if (!extraParameters.isEmpty()) {
            for (Map.Entry<String, String> param : extraParameters.entrySet()) {
                interstitialAd.setExtraParameter(param.getKey(), param.getValue());
            }
        }

        interstitialAd.setListener(new InterstitialAdListener(this));
        interstitialAd.setRevenueListener(new AdRevenueCallback(this));

        // Ask APS whether an interstitial bid should be loaded before the MAX load
        DefaultHolder.getInstance();
        boolean shouldLoadApsInterstitial;
        try {
            ApsIds slotConfig = AdRegistry.apsIds.get(AdMediation.MAX);
            if (slotConfig != null) {
                apsSlotId = slotConfig.interId;
            }
            ApsIds modeConfig = AdRegistry.apsIds.get(AdMediation.MAX);
            // apsMode is -1 when no MAX mediation config is registered.
            int apsMode = modeConfig == null ? -1 : modeConfig.interType;
            shouldLoadApsInterstitial = OxApsManager.INSTANCE.shouldLoadApsInterstitial(activity, apsSlotId, apsMode);
        } catch (Throwable e) {
            // Any failure in the lookup or decision, including a config that is not an
            // ApsIds, falls back to a plain MAX load.
            e.toString();
            shouldLoadApsInterstitial = false;
        }
        if (!shouldLoadApsInterstitial) {
            interstitialAd.loadAd();
            return;
        }

        DefaultHolder.getInstance();
        // On the APS path this method never calls loadAd; what follows is left to the callback,
        // which receives this instance.
        ApsInterstitialCallback apsCallback = new ApsInterstitialCallback(this);
        try {
            OxApsManager.INSTANCE.loadApsInterstitialAd(activity, apsCallback);
        } catch (Throwable e) {
            e.toString();
        }
    }

    @Override
    public void setExtraParameter(String key, String value) {
        // The parameter is stored even when forwarded, so a later-created instance still gets it.
        if (interstitialAd != null) interstitialAd.setExtraParameter(key, value);
        extraParameters.put(key, value);
    }

    @Override
    public boolean isReady() {
        // Readiness also requires network connectivity, so a loaded ad reports not ready while
        // offline.
        return interstitialAd != null && interstitialAd.isReady() && SystemInfo.isNetworkConnected();
    }

    @Override
    public void show(Activity activity) {
        // Every rejection is tracked under the same event name, but only the network and memory
        // rejections also go through reportEvent.
        if (!SystemInfo.isNetworkConnected()) {
            String eventName = "AI Chat_MDM_I_Open";
            trackEvent(eventName, "Network unavailable");
            reportEvent("Network unavailable");
            return;
        }

        if (!isReady()) {
            String eventName = "AI Chat_MDM_I_Open";
            trackEvent(eventName, "Ad Not Ready");
            return;
        }

        if (AdSettings.isMemoryLimited(AdFormat.INTERSTITIAL)) {
            String eventName = "AI Chat_MDM_I_Open";

            AdEventLogger.logMemoryLimited(AdFormat.INTERSTITIAL, adUnitId, eventName);
            reportEvent("Memory limit reached");
            return;
        }

        String eventName = "AI Chat_MDM_I_Open";
        trackEvent(eventName, null);
        super.show(activity);
        // new Handler() binds to the calling thread's Looper, so the show task runs on that thread
        // 100 ms after the base show.
        new Handler().postDelayed(new InterstitialShowTask(this), 100);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = null;
        ad = null;
    }

    public final void reportEvent(String message) {
        if (ad == null) {
            // Elapsed time is measured from the last load call. For example, a load started at
            // 1000 ms and a report at 3500 ms send 2500.
            reportResult(message, "AI Chat_MDM_I_Open", null, null, -1, null, System.currentTimeMillis() - loadStartTime);
            return;
        }

        MaxAdWaterfallInfo info = ad.getWaterfall();
        String waterfallName = info != null ? info.getName() : null;
        // The load count is the number of network responses in the waterfall, or -1 when the ad
        // has no waterfall info.
        int totalLoads = info != null ? info.getNetworkResponses().size() : -1;
        String partner = ad.getNetworkName();
        String creative = ad.getCreativeId();
        reportResult(message, "AI Chat_MDM_I_Open", partner, waterfallName, totalLoads, creative, System.currentTimeMillis() - loadStartTime);
    }
}
