/*
 * View binding that holds the views of dialog_confirm. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView closeButton;

    public ConfirmDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionButton, @NonNull TextView closeButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
