/*
 * Holds a FrameLayout root and the ImageFilterView inside it, and returns the frame from getRoot
 * as the binding's view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterBinding2 implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    public final ImageFilterView imageView;

    public ImageFilterBinding2(FrameLayout rootView, ImageFilterView imageView, ImageView imageView2) {
        this.root = rootView;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
