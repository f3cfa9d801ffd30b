/*
 * View binding that holds the views of dialog_bottom_rate_us. Callers find the views and pass them
 * to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.ui.view.RateUsStarsView;

/**
 * Holds the rating sheet's views, including a RateUsStarsView and a LottieAnimationView, as public
 * final fields set once by the constructor. It has no bind or inflate method.
 */
public final class RateUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flFiveStar;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivRateUsIcon;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final RateUsStarsView starView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFeedback;

    /**
     * Stores each reference as given, with no null check. The two ImageViews share a type, and so
     * do the two TextViews, so only argument order keeps ivClose apart from ivRateUsIcon and
     * tvContent apart from tvFeedback.
     */
    public RateUsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFiveStar, @NonNull ImageView ivClose, @NonNull ImageView ivRateUsIcon, @NonNull LottieAnimationView lottieAnimationView, @NonNull RateUsStarsView starView, @NonNull TextView tvContent, @NonNull TextView tvFeedback) {
        this.rootView = rootView;
        this.flFiveStar = flFiveStar;
        this.ivClose = ivClose;
        this.ivRateUsIcon = ivRateUsIcon;
        this.lottieAnimationView = lottieAnimationView;
        this.starView = starView;
        this.tvContent = tvContent;
        this.tvFeedback = tvFeedback;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The private root is exposed only through this getter, typed as ConstraintLayout.
        return rootView;
    }
}
