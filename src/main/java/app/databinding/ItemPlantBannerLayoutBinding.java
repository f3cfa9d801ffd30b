/*
 * View binding that holds the views of item_plant_banner_layout. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemPlantBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LottieAnimationView loading;

    public ItemPlantBannerLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivError, @NonNull ImageView ivImage, @NonNull LottieAnimationView loading) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.ivImage = ivImage;
        this.loading = loading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
