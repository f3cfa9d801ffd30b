/*
 * Binds a ConstraintLayout root holding two ImageViews. Both image parameters have the same type,
 * so the constructor's argument order alone decides which widget becomes imageView and which
 * imageView2; getRoot returns the root for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;

    public DualImageBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView imageView, @NonNull final ImageView imageView2) {
        this.root = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
