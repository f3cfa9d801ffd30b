/*
 * Lottie failure listener for one item in the filter detail list. On an error it stops the
 * placeholder animator and swaps that item's loading view for its error view, keeping the
 * animation view hidden.
 */
package app.filter;

import android.animation.ObjectAnimator;

import app.ui.binding.ItemFilterDetailBinding;

import com.airbnb.lottie.LottieListener;

public final class LoadErrorCallback implements LottieListener {
    public final ObjectAnimator animator;
    public final FilterDetailAdapter.DetailViewHolder holder;

    public LoadErrorCallback(ObjectAnimator animator, FilterDetailAdapter.DetailViewHolder holder) {
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        // The error value is ignored, so every failure gives the same view state.
        animator.cancel();
        FilterDetailAdapter.DetailViewHolder holder = this.holder;
        holder.binding.loadingView.setVisibility(8);
        ItemFilterDetailBinding binding = holder.binding;
        binding.errorView.setVisibility(0);
        binding.animationView.setVisibility(8);
    }
}
