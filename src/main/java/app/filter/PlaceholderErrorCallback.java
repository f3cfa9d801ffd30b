/*
 * Lottie failure listener for one item in the all-filters list. On any error it cancels the
 * placeholder animator and swaps the item's loading view for its error view, keeping the animation
 * view hidden.
 */
package app.filter;

import android.animation.ObjectAnimator;

import app.ui.binding.ItemFilterAllBinding;

import com.airbnb.lottie.LottieListener;

public final class PlaceholderErrorCallback implements LottieListener {
    public final ObjectAnimator animator;
    public final FilterAllAdapter.AllViewHolder holder;

    public PlaceholderErrorCallback(ObjectAnimator animator, FilterAllAdapter.AllViewHolder holder) {
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        animator.cancel();
        FilterAllAdapter.AllViewHolder holder = this.holder;
        // 8 is View.GONE and 0 is View.VISIBLE; the Throwable is not used, so every failure ends
        // in the same view state.
        holder.binding.loadingView.setVisibility(8);
        ItemFilterAllBinding binding = holder.binding;
        binding.errorView.setVisibility(0);
        binding.animationView.setVisibility(8);
    }
}
