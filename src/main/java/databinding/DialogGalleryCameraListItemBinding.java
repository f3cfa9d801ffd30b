/*
 * View binding that holds the views of dialog_gallery_camera_list_item. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogGalleryCameraListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView cameraGalleryIcon;
    @NonNull
    public final TextView des;

    public DialogGalleryCameraListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraGalleryIcon, @NonNull TextView des) {
        this.rootView = rootView;
        this.cameraGalleryIcon = cameraGalleryIcon;
        this.des = des;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
