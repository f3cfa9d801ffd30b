/*
 * Wraps a MediaGridAdapter so that its items play entry animations supplied by a subclass. Counts,
 * ids, view types, holder creation, attach and detach, recycling and data observers are all
 * forwarded to the delegate. On each bind the delegate binds first. A position after the last
 * animated one then runs the subclass's animators, while a position at or before it has its view
 * reset to an unanimated state.
 */
package ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.adapter.MediaGridAdapter;

import java.lang.ref.Reference;

import androidx.core.view.ViewCompat;

public abstract class AnimatedAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MediaGridAdapter delegate;
    /**
     * Milliseconds given to each animator through setDuration.
     */
    public final int duration = 250;
    public final LinearInterpolator interpolator =
        new LinearInterpolator();
    /**
     * Starts at -1 so position 0 animates on its first bind. It only rises, because animation runs
     * only for positions above it.
     */
    public int lastPosition = -1;
    public final boolean animationEnabled = true;

    public AnimatedAdapter(MediaGridAdapter delegateAdapter) {
        delegate = delegateAdapter;
    }

    @Override
    public final int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public final long getItemId(int position) {
        return delegate.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        delegate.onBindViewHolder(viewHolder, position);
        int adapterPosition = viewHolder.getAdapterPosition();
        // For example, binding 0, 1 and 2 animates each and leaves lastPosition at 2; binding 1
        // again then takes the reset branch. A holder with no adapter position, -1, always takes
        // the reset branch.
        if (animationEnabled && adapterPosition <= lastPosition) {
            // Positions already animated once are reset to their plain state.
            View view = viewHolder.itemView;
            view.setAlpha(1);
            view.setScaleY(1);
            view.setScaleX(1);
            view.setTranslationY(0);
            view.setTranslationX(0);
            view.setRotation(0);
            view.setRotationY(0);
            view.setRotationX(0);
            // Pivots are restored to the center using integer division, so a measured height of
            // 101 gives 50.
            view.setPivotY(view.getMeasuredHeight() / 2);
            view.setPivotX(view.getMeasuredWidth() / 2);
            // Clears the interpolator and start delay on the view's ViewPropertyAnimator.
            ViewCompat.animate(view).setInterpolator(null).setStartDelay(0);
        } else {
            // Every animator from createAnimators gets the 250 duration before it starts, and
            // lastPosition then moves to this position.
            for (Animator animators : createAnimators(viewHolder.itemView)) {
                animators.setDuration(duration)
                        .start();
                animators.setInterpolator(interpolator);
            }
            lastPosition = adapterPosition;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {
        return delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        delegate.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        delegate.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        delegate.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegate.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Registering the observer on the delegate too means notify calls made on the delegate
        // reach observers registered with this wrapper, such as the RecyclerView's own.
        super.registerAdapterDataObserver(observer);
        delegate.registerAdapterDataObserver(observer);
    }

    @Override
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        delegate.unregisterAdapterDataObserver(observer);
    }

    /**
     * Returns the animators for one item view being bound. An empty array animates nothing, but
     * lastPosition still advances.
     */
    public abstract Animator[] createAnimators(View view);
}
