/*
 * View binding that holds the views of dialog_bottom_recent_more. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RecentMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flDelete;
    @NonNull
    public final FrameLayout flRename;

    public RecentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flDelete, @NonNull FrameLayout flRename) {
        this.rootView = rootView;
        this.flDelete = flDelete;
        this.flRename = flRename;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
