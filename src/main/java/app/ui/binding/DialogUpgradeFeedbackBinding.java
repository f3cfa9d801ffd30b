/*
 * View binding that holds the views of dialog_upgrade_feedback. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogUpgradeFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clWrong;
    @NonNull
    public final TextView tvFeedback;

    public DialogUpgradeFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clWrong, @NonNull TextView tvFeedback) {
        this.rootView = rootView;
        this.clWrong = clWrong;
        this.tvFeedback = tvFeedback;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
