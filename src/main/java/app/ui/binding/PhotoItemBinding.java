/*
 * View binding that holds the views of item_feedback_photo. Callers find the views and pass them
 * to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PhotoItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final View ivDelete;
    @NonNull
    public final View ivPhoto;

    public PhotoItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout, @NonNull View ivDelete, @NonNull View ivPhoto) {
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
