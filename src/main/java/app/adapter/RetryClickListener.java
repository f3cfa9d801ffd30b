/*
 * On click, passes the row's menu container to the explore listener's onCustomButtonClick, then
 * shows that container.
 */
package app.adapter;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final ExploreAdapter adapter;

    public final ExploreAdapter.SubCategoryViewHolder holder;

    public RetryClickListener(ExploreAdapter exploreAdapter, ExploreAdapter.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = exploreAdapter;
        this.holder = subCategoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ExploreAdapter.OnExploreActionListener onExploreActionListener = this.adapter.listener;
        ExploreAdapter.SubCategoryViewHolder subCategoryViewHolder = this.holder;
        if (onExploreActionListener != null) {
            onExploreActionListener.onCustomButtonClick(subCategoryViewHolder.binding.menu.container);
        }
        // The container is made visible even when no listener is set, and only after the listener
        // ran, so the listener cannot leave it hidden.
        subCategoryViewHolder.binding.menu.container.setVisibility(View.VISIBLE);
    }
}
