/*
 * Holds a constraint layout root with two plain views and one image, all passed in already found.
 * The binding does no lookup of its own; getRoot only returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintDividerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    @NonNull
    public final ImageView imageView;

    /**
     * The arguments are taken in the order root, view, view2, image. Swapping the two plain View
     * arguments compiles without error but binds each field to the other view.
     */
    public ConstraintDividerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull View view2, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.view = view;
        this.view2 = view2;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
