/*
 * Holds a ConstraintLayout root and a RecyclerView, set once by the constructor. Nothing here sets
 * an adapter or a layout manager, so callers configure the list through itemList.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView itemList;

    public ConstraintListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView itemList) {

        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
