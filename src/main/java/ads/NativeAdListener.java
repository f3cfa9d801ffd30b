/*
 * Receives Google Mobile Ads lifecycle callbacks for a NativeAdController load and turns them into
 * controller state updates and AdEventLogger events. Click, close and impression read the serving
 * mediation adapter from the controller's current ad. Impression stamps loadFinishedAt, and close
 * later subtracts that stamp to get the on-screen time. A failed load clears the ready flag,
 * notifies the controller's ChatViewModel and logs an Ad_Failed event with the error text and the
 * load time.
 */
package ads;

import android.os.Bundle;

import adsdk.AdFormat;
import eb.AdContainerListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListener extends AdListener {

    public final NativeAdController controller;

    public NativeAdListener(NativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        NativeAdController c = controller;
        AdFormat format = AdFormat.NATIVE;
        NativeAd nativeAd = c.nativeAd;
        ResponseInfo responseInfo = nativeAd != null ? nativeAd.getResponseInfo() : null;
        // The adapter name stays null when no ad is held. The other logging slots (placement,
        // waterfall, creative, revenue) are null or zero because native callbacks supply none of
        // them.
        String adapterName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        AdEventLogger.logAdClick(format, c.adUnitId, null, adapterName, null, 0, null, 0);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        NativeAdController c = controller;
        AdFormat format = AdFormat.NATIVE;
        NativeAd nativeAd = c.nativeAd;
        ResponseInfo responseInfo = nativeAd != null ? nativeAd.getResponseInfo() : null;
        String adapterName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        long loadFinishedAt = c.loadFinishedAt;
        // Measured from the stamp set in onAdImpression: for example, an impression at 10 000 ms
        // and a close at 25 000 ms give 15 000 ms.
        long displayDuration = System.currentTimeMillis() - loadFinishedAt;
        AdEventLogger.logAdClose(format, c.adUnitId, null, adapterName, null, 0, 0, null, 0, displayDuration);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        controller.isReady = false;

        NativeAdController c = controller;
        // Code and message are joined with no separator, so code 3 with "No fill" becomes "3No
        // fill".
        String errorMessage = error.getCode() + error.getMessage();
        long loadStartTime = controller.loadStartedAt;
        long loadDuration = System.currentTimeMillis() - loadStartTime;

        c.statusMessage = "Ad load failed";

        AdContainerListener statsModel = c.currentAd;
        if (statsModel != null) {
            statsModel.onAdFailed();
        }

        Bundle params = AdEventLogger.createBaseBundle(AdFormat.NATIVE, c.adUnitId, null);
        if (errorMessage != null) {
            // Keeps at most the first 99 characters of the error text for the analytics parameter.
            String trimmed = errorMessage.length() > 99
                    ? errorMessage.substring(0, 99)
                    : errorMessage;
            params.putString("Error", trimmed);
        }
        // This is the time elapsed since load() stamped loadStartedAt.
        params.putLong("FailedDuration", loadDuration);
        AdEventLogger.logEvent("Ad_Failed", params);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        NativeAdController c = controller;
        AdFormat format = AdFormat.NATIVE;
        NativeAd nativeAd = c.nativeAd;
        ResponseInfo responseInfo = nativeAd != null ? nativeAd.getResponseInfo() : null;
        String adapterName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;

        c.statusMessage = "Ad has already shown";
        // Marks the moment the ad became visible; onAdClosed measures display duration from this
        // point.
        c.loadFinishedAt = System.currentTimeMillis();
        AdEventLogger.logAdImpression(format, c.adUnitId, null, adapterName, null, 0, 0, null, 0);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
