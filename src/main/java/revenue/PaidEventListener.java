/*
 * Forwards paid-event revenue of an AdMob interstitial loaded by an InterstitialAdWrapper to
 * AdEventLogger, tagged with the wrapper's ad unit, its placement and the mediation adapter that
 * served the ad.
 */
package revenue;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import ads.AdEventLogger;
import ads.InterstitialAdWrapper;
import ads.InterstitialLoadListener;
import adsdk.AdFormat;

public final class PaidEventListener implements OnPaidEventListener {
    public final InterstitialLoadListener loadListener;

    public PaidEventListener(InterstitialLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        InterstitialAdWrapper w = loadListener.owner;
        ResponseInfo info = w.loadedAd != null ? w.loadedAd.getResponseInfo() : null;
        // Every revenue log carries an adapter name, "unknown" when the ad gives none.
        String adapterClassName = info != null ? info.getMediationAdapterClassName() : "unknown";
        AdEventLogger.logAdmobRevenue(w.adUnitId, AdFormat.INTERSTITIAL, adapterClassName, adValue, w.placement);
    }
}
