/*
 * Runnable that, when run, starts loading its banner ad handler and passes null where the other
 * load tasks pass a completion callback.
 */
package adloader;

import adhandlers.BannerAdHandler;

public final class BannerLoadTask
        implements Runnable {
    public final BannerAdHandler ad;

    public BannerLoadTask(BannerAdHandler bannerAd) {
        this.ad = bannerAd;
    }

    @Override
    public final void run() {
        this.ad.loadAd(null);
    }
}
