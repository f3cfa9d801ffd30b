/*
 * View binding that holds the views of dialog_link_parsing. Callers find the views and pass them
 * to the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LinkParsingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    public final TextView cancelButton;

    public LinkParsingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView confirmButton, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
