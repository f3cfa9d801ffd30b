/*
 * View binding that holds the views of activity_prompt_replace_content. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

public final class LayoutWordLimitSelectorBinding implements ViewBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivReduce;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditTextWithScrollView etWords;

    /** The word-count input under the name the selector's click and editor listeners use. */
    @NonNull
    public final EditTextWithScrollView input;

    public LayoutWordLimitSelectorBinding(@NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull TextView tvTitle, @NonNull ConstraintLayout rootView, @NonNull EditTextWithScrollView etWords) {
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.tvTitle = tvTitle;
        this.rootView = rootView;
        this.etWords = etWords;
        this.input = etWords;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
