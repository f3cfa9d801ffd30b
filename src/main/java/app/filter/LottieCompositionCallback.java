/*
 * Handles the result of loading a Lottie composition for one item in the all-filters list,
 * delivered through the onResult method of LottieListener. A non-null composition is set on lottieView, e() is
 * called on the view, the loading animator is cancelled and only the animation view stays visible.
 * A null composition ends like PlaceholderErrorCallback: the loading view is hidden, the error
 * view shown and the animation view hidden.
 */
package app.filter;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import app.ui.binding.ItemFilterAllBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;

public final class LottieCompositionCallback implements com.airbnb.lottie.LottieListener<LottieComposition> {
    public final LottieAnimationView lottieView;
    public final ObjectAnimator animator;
    public final FilterAllAdapter.AllViewHolder holder;

    public LottieCompositionCallback(LottieAnimationView lottieView, ObjectAnimator animator, FilterAllAdapter.AllViewHolder holder) {
        this.lottieView = lottieView;
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public final void onResult(LottieComposition composition) {
        Animator objectAnimator = animator;
        FilterAllAdapter.AllViewHolder allViewHolder = holder;
        if (composition != null) {
            LottieAnimationView lottieAnimationView = lottieView;
            lottieAnimationView.setComposition(composition);
            lottieAnimationView.e();
            // The animator is cancelled in both branches, so the loading effect never keeps
            // running once any result has arrived.
            objectAnimator.cancel();
            ItemFilterAllBinding binding = allViewHolder.binding;
            binding.errorView.setVisibility(8);
            binding.loadingView.setVisibility(8);
            binding.animationView.setVisibility(0);
        } else {
            objectAnimator.cancel();
            ItemFilterAllBinding binding2 = allViewHolder.binding;
            binding2.loadingView.setVisibility(8);
            binding2.errorView.setVisibility(0);
            binding2.animationView.setVisibility(8);
        }
    }
}
