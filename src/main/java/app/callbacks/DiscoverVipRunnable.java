/*
 * Posted by DiscoverVisibilityHandler after the VIP banner and the VIP / promotion buttons changed
 * visibility: once that layout pass has run, the Discover controller re-evaluates the collapsed
 * header, card playback and auto-scroll for the new positions. kind 0 is the only use.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import app.discover.DiscoverPopularController;

public final class DiscoverVipRunnable implements Runnable {
    public final DiscoverFragment fragment;
    /** The VIP flag the views were just set for. */
    public final Boolean vip;
    public final int kind;

    public DiscoverVipRunnable(DiscoverFragment fragment, Boolean vip, int kind) {
        this.fragment = fragment;
        this.vip = vip;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DiscoverPopularController controller = fragment.discoverController;
        // The view may have been destroyed before the post ran.
        if (controller != null) {
            controller.onScrollChanged();
        }
    }
}
