/*
 * Pairs a LinearLayout root with one RecyclerView, both stored unchecked from the constructor.
 * getRoot returns the LinearLayout, so the list is reached only through the list field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Layout with a single list. */
public final class RecyclerListBinding2 implements ViewBinding {
    public final LinearLayout root;

    public final RecyclerView list;

    public RecyclerListBinding2(LinearLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
