/*
 * View binding that holds the views of fragment_explore_all_category. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentExploreAllCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView searchIv;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentExploreAllCategoryBinding(@NonNull ImageView searchIv, @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.searchIv = searchIv;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
