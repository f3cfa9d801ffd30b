/*
 * View binding that holds the views of view_preview_image_view. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * The root is a MaterialCardView, and getRoot returns it with that type, so callers can use card
 * methods on it without a cast.
 */
public final class PreviewImageViewBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageFilterView ivImage;
    @NonNull
    public final LottieAnimationView lavLoading;

    /**
     * ivError and ivExpand share the type ImageView, so the compiler cannot catch them passed in
     * swapped order; ivImage must be an ImageFilterView and lavLoading a LottieAnimationView.
     */
    public PreviewImageViewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivError, @NonNull ImageView ivExpand, @NonNull ImageFilterView ivImage, @NonNull LottieAnimationView lavLoading) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.ivExpand = ivExpand;
        this.ivImage = ivImage;
        this.lavLoading = lavLoading;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
