/*
 * View binding that holds the views of dialog_network_error. Callers find the views and pass them
 * to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NetWorkErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvGot;

    public NetWorkErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvGot) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvGot = tvGot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
