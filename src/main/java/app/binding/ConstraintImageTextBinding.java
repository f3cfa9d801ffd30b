/*
 * Holds a constraint layout root with an icon and a title. Callers can use the public fields or
 * the two getters; both routes lead to the same objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public ConstraintImageTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    /** The icon and the title, under the names the network error dialog reads them by. */
    @NonNull
    public ImageView getIconImage() {
        return imageView;
    }

    @NonNull
    public TextView getTitleText() {
        // Returns the same TextView as the public textView field, so text set through either one
        // lands on the same view.
        return textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
