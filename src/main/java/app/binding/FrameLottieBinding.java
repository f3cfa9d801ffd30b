package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The root is a FrameLayout. The icon and the Lottie view are stored as separate fields.
 */
public final class FrameLottieBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;


    public FrameLottieBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull ImageView iconImage,
            @NonNull ImageView loadingIcon,
            @NonNull LottieAnimationView loadingAnimation) {

        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.loadingAnimation = loadingAnimation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // getRoot returns the FrameLayout, never iconImage or loadingAnimation.
        return rootFrame;
    }

    /** The error icon (iconImage), under the name the plant image listeners use. */
    @NonNull
    public final ImageView getIvError() {
        return iconImage;
    }

    /** The loading animation (loadingAnimation), under the name the plant image listeners use. */
    @NonNull
    public final LottieAnimationView getLoading() {
        return loadingAnimation;
    }
}
