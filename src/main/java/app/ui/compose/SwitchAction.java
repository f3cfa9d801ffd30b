/*
 * Two-way action chosen by `kind`, with untyped `target` and `source` objects whose casts depend
 * on that kind. Kind 0 copies the callback stored in a state into a `SlideController`. Any other
 * kind swaps a Lottie view for an image view.
 */
package app.ui.compose;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class SwitchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final Object target;

    public final Object source;

    public SwitchAction(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((SlideController) target).setOnFinished((kotlin.jvm.functions.Function0) ((androidx.compose.runtime.MutableState) source).getValue());
                return kotlin.Unit.INSTANCE;
            default:
                {
                    // Hide the loading animation and show the image instead
                    LottieAnimationView animationView = (LottieAnimationView) target;
                    View imageView = (ImageView) source;
                    // The animation view
                    // stops taking layout space before the image appears.
                    animationView.setVisibility(View.GONE);
                    animationView.cancelAnimation();
                    imageView.setVisibility(View.VISIBLE);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
