/*
 * Finds the views of an inflated constraint layout by id and wraps them, or fails with a message
 * that names the first missing id. bind is the only route shown that builds the binding from a
 * view tree. The caller must pass the root of that layout. The root must be a ConstraintLayout, or
 * the cast throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.R;

public final class ConstraintLottieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    public ConstraintLottieBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.lottieAnimationView = lottieAnimationView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /**
     * Searches the given view's direct children for each required id in a fixed order. The lookup
     * order is wave_img, dotted_image, dotted_image2, lottie_view, pushText, then textView. It
     * stops at the first one that is absent.
     */
    @NonNull
    public static ConstraintLottieBinding bind(@NonNull View view) {
        // i always holds the id currently being sought, so the exception after the nested ifs
        // names exactly the view that was missing. For example, if the first three are found but
        // lottie_view is not, i equals R.id.lottie_view and the message gives that resource name.
        int i = R.id.wave_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.wave_img);
        if (imageView != null) {
            i = R.id.dotted_image;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.dotted_image);
            if (imageView2 != null) {
                i = R.id.dotted_image2;
                // dotted_image2 must be present, but it is only checked and not stored. Removing
                // it from the layout makes bind throw, even though no field refers to it.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.dotted_image2)) != null) {
                    i = R.id.lottie_view;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_view);
                    if (lottieAnimationView != null) {
                        i = R.id.pushText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pushText);
                        if (textView != null) {
                            i = R.id.textView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                            if (textView2 != null) {
                                return new ConstraintLottieBinding((ConstraintLayout) view, imageView, imageView2, lottieAnimationView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. getResourceName turns i into
        // its full resource name, and it throws Resources.NotFoundException if the id is unknown
        // to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
