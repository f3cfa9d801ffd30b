/*
 * Wraps a layout exposing only its ConstraintLayout root; the stored root is what getRoot returns,
 * and no child views are bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public EmptyRootBinding(@NonNull final ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
