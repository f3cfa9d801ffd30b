/*
 * View binding that holds the views of activity_start. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the constructor sets these final fields, so a fresh binding is needed whenever the layout
 * is inflated again.
 */
public final class StartSecondLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clGroup1;
    @NonNull
    public final ConstraintLayout clGroup2;
    @NonNull
    public final ConstraintLayout clGroup3;
    @NonNull
    public final ConstraintLayout clGroup4;
    @NonNull
    public final TextView tvTitle;

    /**
     * All four group arguments share the ConstraintLayout type, so only their position tells them
     * apart; passing them out of order compiles silently. Null is not rejected at runtime.
     */
    public StartSecondLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGroup1, @NonNull ConstraintLayout clGroup2, @NonNull ConstraintLayout clGroup3, @NonNull ConstraintLayout clGroup4, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clGroup1 = clGroup1;
        this.clGroup2 = clGroup2;
        this.clGroup3 = clGroup3;
        this.clGroup4 = clGroup4;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance each call.
        return rootView;
    }
}
