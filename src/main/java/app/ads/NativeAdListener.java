/*
 * AdMob listener for one NativeAdController. It reports load failures to the controller's
 * lifecycle callback and logs click, impression, close and failure events for the controller's ad
 * unit. The impression callback records shownTime and the close callback reports the time since
 * then, so close durations depend on an impression arriving first. The placement is always null,
 * because the constructor sets it so.
 */
package app.ads;

import android.os.Bundle;

import ad.config.AdFormat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListener extends AdListener {
    public final NativeAdController owner;
    public final String placement;

    public NativeAdListener(NativeAdController owner) {
        this.owner = owner;
        placement = null;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        // The mediation adapter class name comes from the loaded ad's response info and stays null
        // if there is no ad or no response info.
        NativeAd ad = owner.nativeAd;
        ResponseInfo info = null;
        if (ad != null) {
            info = ad.getResponseInfo();
        }
        String adapter = null;
        if (info != null) {
            adapter = info.getMediationAdapterClassName();
        }
        NativeAdController controller = owner;
        AdEvents.logAdClick(AdFormat.NATIVE, controller.adUnitId, placement, adapter, null, 0, null, 0.0d);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        super.onAdClosed();
        NativeAd ad = owner.nativeAd;
        ResponseInfo info = null;
        if (ad != null) {
            info = ad.getResponseInfo();
        }
        String adapter = null;
        if (info != null) {
            adapter = info.getMediationAdapterClassName();
        }
        NativeAdController controller = owner;
        // Elapsed time is measured from the shownTime set in onAdImpression; for example, an
        // impression at 10000 ms and a close at 14500 ms give 4500.
        long elapsed = System.currentTimeMillis() - controller.shownTime;
        AdEvents.logAdClose(AdFormat.NATIVE, controller.adUnitId, placement, adapter, null, 0, 0L, null, 0.0d, elapsed);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        AdErrorLogger.logLoadAdError(error);
        // The ready flag and status are updated before the lifecycle callback is notified, and the
        // failure event is logged last.
        owner.adReady = false;
        // Code and message are joined with no separator; for example, code 3 and "No fill." give
        // "3No fill.".
        String detail = error.getCode() + error.getMessage();
        long elapsed = System.currentTimeMillis() - owner.loadStartTime;
        NativeAdController controller = owner;
        controller.statusMessage = "Ad load failed";
        AdLifecycleListener listener = controller.adCallback;
        if (listener != null) {
            listener.onLoadFailed();
        }
        Bundle bundle = AdEvents.buildBundle(AdFormat.NATIVE, owner.adUnitId, placement);
        if (detail != null) {
            bundle.putString("Error", AdEvents.truncateError(detail));
        }
        // FailedDuration is the number of milliseconds since loadAd set loadStartTime.
        bundle.putLong("FailedDuration", elapsed);
        AdEvents.logEvent("Ad_Failed", bundle);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        NativeAd ad = owner.nativeAd;
        ResponseInfo info = null;
        if (ad != null) {
            info = ad.getResponseInfo();
        }
        String adapter = null;
        if (info != null) {
            adapter = info.getMediationAdapterClassName();
        }
        NativeAdController controller = owner;
        // shownTime is set here and read by onAdClosed.
        controller.statusMessage = "Ad has already shown";
        controller.shownTime = System.currentTimeMillis();
        AdEvents.logAdImpression(AdFormat.NATIVE, controller.adUnitId, placement, adapter, null, 0, 0L, null, 0.0d);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        super.onAdOpened();
        owner.getClass();
    }
}
