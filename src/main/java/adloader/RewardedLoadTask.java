/*
 * Runnable that starts loading a rewarded ad handler. From the onAdLoaded callback, it records
 * that handler in the adapter's map b under the request's placement id.
 */
package adloader;

import adhandlers.RewardedAdHandler;

public final class RewardedLoadTask
        implements Runnable {
    public final GmaScarAdapter adapter;
    public final RewardedAdHandler ad;
    public final adrequest.AdRequestInfo requestInfo;

    public RewardedLoadTask(GmaScarAdapter adapter, RewardedAdHandler rewardedAd, adrequest.AdRequestInfo requestInfo) {
        this.adapter = adapter;
        this.ad = rewardedAd;
        this.requestInfo = requestInfo;
    }

    @Override
    public final void run() {
        // The entry in b is written from the callback, not when run starts, so it is added only
        // once loading reports success.
        this.ad.loadAd(new adrequest.AdLoadCallback(){

            @Override
            public final void onAdLoaded() {
                RewardedLoadTask.this.adapter.b.put(
                        RewardedLoadTask.this.requestInfo.placementId,
                        RewardedLoadTask.this.ad);
            }
        });
    }
}
