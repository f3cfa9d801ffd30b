/*
 * The views of one explore category row (item_explore_category): a ConstraintLayout root, the
 * row's horizontal list of sub-categories, its "see all" text and its title, all public final
 * fields set by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemExploreCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView seeAll;
    public final TextView title;

    public ItemExploreCategoryBinding(ConstraintLayout root, RecyclerView recyclerView, TextView seeAll, TextView title) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.seeAll = seeAll;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
