/*
 * View binding that holds the views of item_billing_video_banner_layout. Callers find the views
 * and pass them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class ItemBillingVideoBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final PlayerView exoPlayerView;
    @NonNull
    public final View preView;

    public ItemBillingVideoBannerLayoutBinding(@NonNull FrameLayout rootView, @NonNull PlayerView exoPlayerView, @NonNull View preView) {
        this.rootView = rootView;
        this.exoPlayerView = exoPlayerView;
        this.preView = preView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
