/*
 * View binding that holds the views of image_picker. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImagePickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout clCamera;
    @NonNull
    public final RelativeLayout clGallery;

    public ImagePickerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clCamera, @NonNull RelativeLayout clGallery) {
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
