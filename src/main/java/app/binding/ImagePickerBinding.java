/*
 * View binding that holds the views of image_picker. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImagePickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout clCamera;
    @NonNull
    public final ConstraintLayout clGallery;

    public ImagePickerBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clGallery) {
        this.rootView = rootView;
        this.clCamera = clCamera;
        this.clGallery = clGallery;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
