/*
 * Binds a layout whose root is a FrameLayout holding eight widgets: a plain View, two nested
 * FrameLayouts, two ImageViews, an ImageFilterView, a ConstraintLayout and a TextView. The
 * constructor only stores the references in final fields, in parameter order, and getRoot returns
 * the outer FrameLayout, not the inner ConstraintLayout. The same-typed pairs, frameLayout with
 * frameLayout2 and imageView with imageView2, depend entirely on argument order, so a swap
 * compiles and binds the wrong widget.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final View view;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageFilterView imageFilterView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView textView;

    public ImageCardBinding(@NonNull final FrameLayout rootView, @NonNull final View view, @NonNull final FrameLayout frameLayout, @NonNull final FrameLayout frameLayout2, @NonNull final ImageView imageView, @NonNull final ImageView imageView2, @NonNull final ImageFilterView imageFilterView, @NonNull final ConstraintLayout constraintLayout, @NonNull final TextView textView) {
        this.root = rootView;
        this.view = view;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageFilterView = imageFilterView;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
