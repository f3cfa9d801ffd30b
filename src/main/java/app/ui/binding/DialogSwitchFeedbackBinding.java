/*
 * View binding that holds the views of dialog_switch_feedback. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Stores the six views handed to the public constructor without looking them up or checking them,
 * and keeps them fixed afterward. Three parameters are TextViews, so a swap compiles; callers must
 * pass them in the order rootView, clWrong, progressbar, tvCancel, tvFeedback, tvWrong.
 */
public final class DialogSwitchFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clWrong;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvWrong;

    public DialogSwitchFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clWrong, @NonNull ProgressBar progressbar, @NonNull TextView tvCancel, @NonNull TextView tvFeedback, @NonNull TextView tvWrong) {
        this.rootView = rootView;
        this.clWrong = clWrong;
        this.progressbar = progressbar;
        this.tvCancel = tvCancel;
        this.tvFeedback = tvFeedback;
        this.tvWrong = tvWrong;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor, typed as ConstraintLayout so callers need no
        // cast.
        return rootView;
    }
}
