/*
 * View binding that holds the views of dialog_bottom_aag_prompt_guide. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AagPromptGuideDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View cardBoarder1;
    @NonNull
    public final View cardBoarder2;
    @NonNull
    public final ImageView ivClose;

    public AagPromptGuideDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View cardBoarder1, @NonNull View cardBoarder2, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.cardBoarder1 = cardBoarder1;
        this.cardBoarder2 = cardBoarder2;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
