/*
 * Forwards paid-event revenue for a native ad loaded by a NativeAdController to AdEventLogger,
 * tagged with the controller's ad unit, its placement and the mediation adapter that served the
 * ad.
 */
package ads;

import adsdk.AdFormat;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class NativePaidEventListener implements OnPaidEventListener {

    public final NativeAdController controller;

    public NativePaidEventListener(NativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        NativeAdController c = controller;
        // Falls back to "unknown" when the controller holds no ad or the ad has no response info,
        // so every revenue log carries an adapter name.
        String adapterClassName = c.nativeAd != null
                && c.nativeAd.getResponseInfo() != null
                ? c.nativeAd.getResponseInfo().getMediationAdapterClassName()
                : "unknown";

        AdEventLogger.logAdmobRevenue(
                c.adUnitId,
                AdFormat.NATIVE,
                adapterClassName,
                adValue,
                c.placement
        );
    }
}
