/*
 * View binding that holds the views of dialog_ensure_delete_account. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEnsureDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvClear;

    public DialogEnsureDeleteAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvClear) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvClear = tvClear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
