/*
 * Holds a linear layout root and an ImageFilterView, both passed in. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class LinearFilterImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageFilterView imageFilterView;

    public LinearFilterImageBinding(@NonNull LinearLayout linearLayout, @NonNull ImageFilterView imageFilterView) {
        this.rootView = linearLayout;
        this.imageFilterView = imageFilterView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
