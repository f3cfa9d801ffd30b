/*
 * View binding that holds the views of dialog_choose_model. Callers find the views and pass them
 * to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogChooseModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llRefresh;
    @NonNull
    public final RecyclerView rvModel;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvSelect;

    public DialogChooseModelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRefresh, @NonNull RecyclerView rvModel, @NonNull TextView tvModel, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.llRefresh = llRefresh;
        this.rvModel = rvModel;
        this.tvModel = tvModel;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
