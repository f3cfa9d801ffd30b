/*
 * Runnable that starts the holder's flash animation unless the cached ad is marked for
 * consumption.
 */
package actions;

public final class DeferredAction implements Runnable {
    public final CachedAd state;
    public final NativeAdViewHolder task;

    public DeferredAction(CachedAd cachedAd, NativeAdViewHolder nativeAdViewHolder) {
        this.state = cachedAd;
        this.task = nativeAdViewHolder;
    }

    @Override
    public final void run() {
        CachedAd cachedAd = this.state;
        // A null state does not block the animation; only a non-null ad whose signal is CONSUME
        // skips it.
        if (cachedAd != null && cachedAd.getState() == ActionSignal.CONSUME) {
            return;
        }
        this.task.startFlashAnimation();
    }
}
