/*
 * Receives the outcome of loading a Lottie composition for one item in the filter detail list,
 * through the onResult method of LottieListener. With a composition, the composition is set on lottieView, e()
 * is called on the view, the loading animator stops and only the animation view stays visible.
 * With null, the loading view is hidden and the error view shown instead.
 */
package app.filter;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import app.ui.binding.ItemFilterDetailBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;

public final class LottieLoadingListener implements com.airbnb.lottie.LottieListener<LottieComposition> {
    public final LottieAnimationView lottieView;
    public final ObjectAnimator animator;
    public final FilterDetailAdapter.DetailViewHolder holder;

    public LottieLoadingListener(LottieAnimationView lottieView, ObjectAnimator animator, FilterDetailAdapter.DetailViewHolder holder) {
        this.lottieView = lottieView;
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public final void onResult(LottieComposition composition) {
        Animator objectAnimator = animator;
        FilterDetailAdapter.DetailViewHolder detailViewHolder = holder;
        if (composition != null) {
            LottieAnimationView lottieAnimationView = lottieView;
            lottieAnimationView.setComposition(composition);
            lottieAnimationView.e();
            // In both branches the animator is cancelled before any visibility is changed.
            objectAnimator.cancel();
            ItemFilterDetailBinding binding = detailViewHolder.binding;
            binding.errorView.setVisibility(8);
            binding.loadingView.setVisibility(8);
            binding.animationView.setVisibility(0);
        } else {
            objectAnimator.cancel();
            ItemFilterDetailBinding binding2 = detailViewHolder.binding;
            binding2.loadingView.setVisibility(8);
            binding2.errorView.setVisibility(0);
            binding2.animationView.setVisibility(8);
        }
    }
}
