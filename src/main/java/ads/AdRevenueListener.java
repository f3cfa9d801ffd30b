/*
 * Forwards each MAX revenue-paid event to AdEventLogger, tagged with the ad unit id of the
 * holder (AdStateBase) given at construction.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AdRevenueListener implements MaxAdRevenueListener {
    public final AdStateBase holder;

    public AdRevenueListener(AdStateBase holder) {
        this.holder = holder;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdEventLogger.logMaxRevenue(holder.adUnitId, ad);
    }
}
