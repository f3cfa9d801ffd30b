/*
 * Runnable that passes a captured RecyclerView to ExploreAllCategoryFragment.attachScrollListeners
 * when run, so the call can be posted and made later.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.fragment.ExploreAllCategoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryRecyclerRunnable implements Runnable {
    public final ExploreAllCategoryFragment fragment;
    /**
     * Fixed at construction; each run passes this same view, so running twice calls
     * attachScrollListeners twice.
     */
    public final RecyclerView recyclerView;

    public CategoryRecyclerRunnable(ExploreAllCategoryFragment exploreAllCategoryFragment, RecyclerView recyclerView) {
        this.fragment = exploreAllCategoryFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        this.fragment.attachScrollListeners(recyclerView);
    }
}
