/*
 * Binds a ConstraintLayout root that holds a CropImageView from the imported cropper library,
 * together with an ImageView, a plain View and a TextView. The constructor stores the four widgets
 * and the root in final fields; cropImageView keeps its library type, so cropping calls need no
 * cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

public final class CropBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final View view;
    @NonNull
    public final TextView textView;

    public CropBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView imageView, @NonNull final CropImageView cropImageView, @NonNull final View view, @NonNull final TextView textView) {
        this.root = rootView;
        this.imageView = imageView;
        this.cropImageView = cropImageView;
        this.view = view;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
