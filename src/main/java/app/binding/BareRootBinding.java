/*
 * Wraps a layout whose only bound view is its ConstraintLayout root; the constructor stores that
 * reference in a final field and getRoot returns the same object on every call.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BareRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public BareRootBinding(@NonNull final ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
