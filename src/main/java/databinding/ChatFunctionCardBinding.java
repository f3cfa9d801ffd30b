/*
 * View binding that holds the views of view_chat_function_card. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChatFunctionCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageFilterView ivPreview;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTry;

    public ChatFunctionCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivPreview, @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView tvTry) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvTry = tvTry;
    }

    /**
     * getRoot returns the root typed as ConstraintLayout, not as a plain View, so callers can use
     * ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
