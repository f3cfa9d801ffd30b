/*
 * Runnable that loads an interstitial handler. Once the load callback reports success, it stores
 * the handler in the adapter's map b, keyed by the request's placement id.
 */
package adloader;

import adhandlers.InterstitialAdHandler;

public final class InterstitialLoadTask
        implements Runnable {
    public final GmaScarAdapter adapter;
    public final InterstitialAdHandler ad;
    public final adrequest.AdRequestInfo requestInfo;

    public InterstitialLoadTask(GmaScarAdapter adapter, InterstitialAdHandler interstitialAd, adrequest.AdRequestInfo requestInfo) {
        this.adapter = adapter;
        this.ad = interstitialAd;
        this.requestInfo = requestInfo;
    }

    @Override
    public final void run() {
        this.ad.loadAd(new adrequest.AdLoadCallback(){

            @Override
            public final void onAdLoaded() {
                // Only onAdLoaded is overridden, so this task writes to b from the success
                // callback alone.
                InterstitialLoadTask.this.adapter.b.put(
                        InterstitialLoadTask.this.requestInfo.placementId,
                        InterstitialLoadTask.this.ad);
            }
        });
    }
}
