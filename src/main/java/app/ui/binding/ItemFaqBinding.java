/*
 * View binding that holds the views of item_faq. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvQuestion;

    public ItemFaqBinding(@NonNull View divider, @NonNull ImageView ivExpand, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion, @NonNull ConstraintLayout rootView) {
        this.divider = divider;
        this.ivExpand = ivExpand;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
