package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root, a plain View, an image, a NestedScrollView and a text.
 */
public final class ConstraintNestedScrollBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View view;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView textView;

    /**
     * view is typed only as View, so any view fits that slot, including the root.
     */
    public ConstraintNestedScrollBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.view = view;
        this.imageView = imageView;
        this.nestedScrollView = nestedScrollView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
