/*
 * Runnable that, by kind, either calls onScrollChanged on a DiscoverPopularController or hands a
 * DTBAdMRAIDBannerController to its static t method.
 */
package app.discover;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the banner controller path, so the target must be that type.
        switch (this.kind) {
            case 0:
                ((DiscoverPopularController) this.target).onScrollChanged();
                break;
            default:
                DTBAdMRAIDBannerController.t((DTBAdMRAIDBannerController) this.target);
                break;
        }
    }
}
