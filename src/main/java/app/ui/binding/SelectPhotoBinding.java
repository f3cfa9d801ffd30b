/*
 * View binding that holds the views of dialog_bottom_select_photo. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SelectPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlCamera;
    @NonNull
    public final RelativeLayout rlPhoto;

    public SelectPhotoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlPhoto) {
        this.rootView = rootView;
        this.rlCamera = rlCamera;
        this.rlPhoto = rlPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
