/*
 * Groups a list layout's views: the LinearLayout root and the RecyclerView inside it, both fixed
 * at construction and public for direct use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding3 implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public RecyclerListBinding3(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // Hands back the LinearLayout; callers reach the list through the recyclerView field.
        return this.root;
    }
}
