/*
 * Holds a LinearLayout root and a RecyclerView, both set once by the constructor. No adapter or
 * layout manager is set here; callers configure the list through itemList.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView itemList;

    public LinearRecyclerBinding(
            @NonNull LinearLayout rootLayout,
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
