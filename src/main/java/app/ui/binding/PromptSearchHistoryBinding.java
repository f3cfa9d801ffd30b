/*
 * View binding that holds the views of item_prompt_search_history. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PromptSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvHistory;

    public PromptSearchHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete, @NonNull TextView tvHistory) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvHistory = tvHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
