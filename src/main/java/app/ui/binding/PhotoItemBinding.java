/*
 * View binding that holds the views its callers pass in. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class PhotoItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageFilterView ivPhoto;

    public PhotoItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout, @NonNull ImageView ivDelete, @NonNull ImageFilterView ivPhoto) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
