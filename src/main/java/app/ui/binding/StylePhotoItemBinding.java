/*
 * View binding that holds the views of item_style_photo. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StylePhotoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageFilterView ivStyle;
    @NonNull
    public final TextView tvStyle;

    public StylePhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull ImageFilterView ivStyle, @NonNull TextView tvStyle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivStyle = ivStyle;
        this.tvStyle = tvStyle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
