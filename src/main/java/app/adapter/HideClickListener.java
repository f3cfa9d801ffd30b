/*
 * Hides the menu container of the bound sub-category row; AssistantShowClickListener makes this
 * same container visible.
 */
package app.adapter;

import android.view.View;

public final class HideClickListener implements View.OnClickListener {
    public final ExploreSubCategoryAdapter.SubCategoryViewHolder holder;

    public HideClickListener(ExploreSubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder) {
        this.holder = subCategoryViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.binding.menu.container.setVisibility(View.GONE);
    }
}
