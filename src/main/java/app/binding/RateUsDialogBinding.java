/*
 * Holds the views of a rate-us dialog: a constraint layout root, a frame layout, two images, a
 * Lottie animation view, a custom stars view and two texts. All of them are passed in by the
 * caller. The binding only stores references; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.ui.view.RateUsStarsView;

public final class RateUsDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final RateUsStarsView rateUsStarsView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    /**
     * The arguments follow the field order. Because the two ImageView arguments and the two
     * TextView arguments share types, swapping either pair compiles but binds each field to the
     * other view.
     */
    public RateUsDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LottieAnimationView lottieAnimationView, @NonNull RateUsStarsView rateUsStarsView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.lottieAnimationView = lottieAnimationView;
        this.rateUsStarsView = rateUsStarsView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
