/*
 * Builds interstitial, banner and rewarded ad handlers and hands their loading to e1_2.g as
 * runnable tasks. Each request looks up a QueryInfo in a shared QueryInfoStore by the request's
 * placement id, and that QueryInfo is passed to the new handler. Interstitial and rewarded tasks
 * also receive the adapter so that, after a successful load, they can record the handler in the
 * inherited map b under the placement id. Banner tasks receive no adapter.
 */
package adloader;

import android.content.Context;
import android.widget.RelativeLayout;

import adhandlers.BannerAdHandler;
import adhandlers.InterstitialAdHandler;
import adhandlers.RewardedAdHandler;

import com.android.billingclient.api.e1_2;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.scar.adapter.common.k;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;

import signals.QueryInfoCollector;

import store.QueryInfoStore;

public final class GmaScarAdapter
        extends j_2 {
    public final QueryInfoStore queryInfos;

    public GmaScarAdapter(com.unity3d.scar.adapter.common.d_2<k> eventHandler) {
        super(eventHandler);
        // This one store instance goes both to the collector assigned to the inherited field a and
        // to the lookups in the three load methods below.
        this.queryInfos = new QueryInfoStore(3);
        this.a = new QueryInfoCollector(this.queryInfos);
    }

    @Override
    public final void a(Context context, adrequest.AdRequestInfo requestInfo, ScarInterstitialAdHandler handler) {
        // When no entry exists for this placement, Map.get yields null, and that null reaches the
        // handler unchanged.
        QueryInfo queryInfo = (QueryInfo) ((Map) this.queryInfos.entries).get(requestInfo.placementId);
        InterstitialAdHandler interstitialAd = new InterstitialAdHandler(context, queryInfo, requestInfo, this.d, handler);
        // The task receives the adapter so that it can register the loaded ad in b under the
        // placement id.
        e1_2.g(new InterstitialLoadTask(this, interstitialAd, requestInfo));
    }

    @Override
    public final void b(Context context, RelativeLayout relativeLayout, adrequest.AdRequestInfo requestInfo, int width, int height, ScarBannerAdHandler handler) {
        QueryInfo queryInfo = (QueryInfo) ((Map) this.queryInfos.entries).get(requestInfo.placementId);
        BannerAdHandler bannerAd = new BannerAdHandler(context, queryInfo, relativeLayout, requestInfo, width, height, this.d, handler);
        // The banner task receives no adapter, so loaded banners are not recorded in b.
        e1_2.g(new BannerLoadTask(bannerAd));
    }

    @Override
    public final void c(Context context, adrequest.AdRequestInfo requestInfo, ScarRewardedAdHandler handler) {
        QueryInfo queryInfo = (QueryInfo) ((Map) this.queryInfos.entries).get(requestInfo.placementId);
        RewardedAdHandler rewardedAd = new RewardedAdHandler(context, queryInfo, requestInfo, this.d, handler);
        e1_2.g(new RewardedLoadTask(this, rewardedAd, requestInfo));
    }
}
