/*
 * Stores its root as an Object and casts it to ConstraintLayout on every getRoot call. The
 * constructor accepts a root of any other class, but getRoot then throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Holds its root untyped and casts it on access. */
public final class WrappedRootBinding implements ViewBinding {
    public final Object root;

    public WrappedRootBinding(Object root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout) root;
    }
}
