/*
 * Binds a ConstraintLayout root holding one ImageFilterView, the ConstraintLayout ImageView
 * subclass with rounding and color-filter setters. The constructor stores both references and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FilterImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageFilterView imageFilterView;

    public FilterImageBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageFilterView imageFilterView) {
        this.root = rootView;
        this.imageFilterView = imageFilterView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
