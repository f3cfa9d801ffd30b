/*
 * View binding that holds the views of dialog_ensure_exit. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEnsureExitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEnsure;

    public DialogEnsureExitBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvEnsure) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvEnsure = tvEnsure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
