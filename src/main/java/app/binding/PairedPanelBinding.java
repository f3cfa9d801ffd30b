/*
 * Binds a ConstraintLayout root holding two ImageViews and an inner ConstraintLayout, and exposes
 * the two images through role-named getters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PairedPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView2;

    public PairedPanelBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView imageView, @NonNull final ConstraintLayout constraintLayout, @NonNull final ImageView imageView2) {
        this.root = rootView;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /** The panel's icon (the view BlurHeaderBinding looks up as panelIcon). */
    @NonNull
    public ImageView getIcon() {
        // The icon is imageView2, the last constructor argument, not imageView.
        return this.imageView2;
    }

    /** The panel's image (panelImage), the delete badge of a custom explore row. */
    @NonNull
    public ImageView getBadge() {
        // The badge is imageView, the first image argument, so the getters cross the field
        // numbering: icon maps to the suffixed field and badge to the plain one. Swapping the
        // image arguments at construction swaps what both getters return.
        return this.imageView;
    }
}
