/*
 * View binding that holds the views of item_select_model. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivModel;
    @NonNull
    public final ImageView ivSource;
    @NonNull
    public final TextView tvModel;

    public ItemSelectModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivModel, @NonNull ImageView ivSource, @NonNull TextView tvModel) {
        this.rootView = rootView;
        this.ivModel = ivModel;
        this.ivSource = ivSource;
        this.tvModel = tvModel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
