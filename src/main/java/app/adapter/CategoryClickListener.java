/*
 * Tied to one ExploreCategoryAdapter row. On click, and only when the adapter's listener is set,
 * it reads the holder's absolute adapter position at that moment rather than a position captured
 * when the listener was created.
 */
package app.adapter;

import android.view.View;

import com.lansalix.ai.chat.bean.ExploreCategory;

public final class CategoryClickListener implements View.OnClickListener {
    public final ExploreCategoryAdapter adapter;
    public final ExploreCategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(ExploreCategoryAdapter exploreCategoryAdapter, ExploreCategoryAdapter.CategoryViewHolder categoryViewHolder, ExploreCategory exploreCategory) {
        this.adapter = exploreCategoryAdapter;
        this.holder = categoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.listHolder != null) {
            this.holder.getAbsoluteAdapterPosition();
        }
    }
}
