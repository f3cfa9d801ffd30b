/*
 * View binding that holds the views of media_item. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class MediaItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final ImageView removeButton;
    @NonNull
    public final ImageFilterView photo;

    public MediaItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout, @NonNull ImageView removeButton, @NonNull ImageFilterView photo) {
        this.rootView = rootView;
        this.layout = layout;
        this.removeButton = removeButton;
        this.photo = photo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
