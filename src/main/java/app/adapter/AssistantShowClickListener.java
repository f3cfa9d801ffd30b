/*
 * Shows the options menu of one sub-category row. When the list sits inside an AssistantFragment,
 * it also hides the menu that fragment last showed. The fragment's expandedView field is the
 * shared state that records this open menu.
 */
package app.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.callbacks.ExploreListHolder;

import com.lansalix.ai.chat.ui.fragment.AssistantFragment;

public final class AssistantShowClickListener implements View.OnClickListener {
    public final ExploreSubCategoryAdapter adapter;
    public final ExploreSubCategoryAdapter.SubCategoryViewHolder holder;

    public AssistantShowClickListener(ExploreSubCategoryAdapter exploreSubCategoryAdapter, ExploreSubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = exploreSubCategoryAdapter;
        this.holder = subCategoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CategoryClick categoryClick = this.adapter.categoryClick;
        ExploreSubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder = this.holder;
        // Without a categoryClick or a listHolder, the tracking is skipped, but the menu is still
        // shown below.
        if (categoryClick != null) {
            ConstraintLayout constraintLayout = subCategoryViewHolder.binding.menu.container;
            ExploreListHolder exploreListHolder = categoryClick.owner.listHolder;
            if (exploreListHolder != null) {
                Fragment parentFragment = exploreListHolder.fragment.getParentFragment();
                AssistantFragment assistantFragment;
                if (parentFragment instanceof AssistantFragment) {
                    assistantFragment = (AssistantFragment) parentFragment;
                } else {
                    assistantFragment = null;
                }
                // Hide the menu shown before and remember this one
                if (assistantFragment != null) {
                    View shownView = assistantFragment.expandedView;
                    if (shownView != null) {
                        shownView.setVisibility(View.GONE);
                    }
                    // Recording this container lets the next click hide it; clicking the same row
                    // twice hides the menu and then shows it again.
                    assistantFragment.expandedView = constraintLayout;
                }
            }
        }
        // This runs on every path, so the clicked menu always ends up visible.
        subCategoryViewHolder.binding.menu.container.setVisibility(View.VISIBLE);
    }
}
