/*
 * Forwards a click on an explore sub-category item to the adapter's listener through
 * onSubCategoryClick.
 */
package app.adapter;

import android.view.View;

import app.chat.support.ExploreCategoryItem;

public final class ItemClickListener implements View.OnClickListener {
    public final ExploreAdapter adapter;

    public final ExploreCategoryItem item;

    public ItemClickListener(ExploreAdapter exploreAdapter, ExploreCategoryItem exploreCategoryItem) {
        this.adapter = exploreAdapter;
        this.item = exploreCategoryItem;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time; if none is set, the click is ignored.
        ExploreAdapter.OnExploreActionListener onExploreActionListener = this.adapter.listener;
        if (onExploreActionListener != null) {
            onExploreActionListener.onSubCategoryClick(this.item);
        }
    }
}
