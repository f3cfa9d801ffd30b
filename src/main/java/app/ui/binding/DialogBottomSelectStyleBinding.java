/*
 * View binding that holds the views of dialog_bottom_select_style. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogBottomSelectStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivQuit;
    @NonNull
    public final RecyclerView rvStyle;

    public DialogBottomSelectStyleBinding(@NonNull ImageView ivQuit, @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvStyle) {
        this.ivQuit = ivQuit;
        this.rootView = rootView;
        this.rvStyle = rvStyle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
