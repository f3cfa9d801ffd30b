/*
 * View binding that holds the views of item_filter_detail. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Has the same field names and types as ItemFilterAllBinding but is a separate type, so code
 * written against one does not accept the other. Its views are found by the caller, not here.
 */
public final class ItemFilterDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageFilterView failedImg;
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final TextView tvName;

    /**
     * Copies each argument into the final field of the same name, in parameter order, with no
     * checks.
     */
    public ItemFilterDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card, @NonNull ImageFilterView failedImg, @NonNull ImageView ivFlash, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.card = card;
        this.failedImg = failedImg;
        this.ivFlash = ivFlash;
        this.lottieAnimationView = lottieAnimationView;
        this.tvName = tvName;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use it without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
