/*
 * Binds a LinearLayout root holding an ImageView and a RecyclerView. The constructor only stores
 * the references; nothing here sets an adapter on the RecyclerView, so the code using this binding
 * must supply one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    public ListPanelBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView imageView, @NonNull final RecyclerView recyclerView) {
        this.root = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
