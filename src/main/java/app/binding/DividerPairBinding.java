/*
 * Binds a ConstraintLayout root and two plain Views. The constructor stores them in declared
 * order, view then view2; since both share a type, swapping the arguments compiles and silently
 * exchanges them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DividerPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;

    public DividerPairBinding(@NonNull final ConstraintLayout rootView, @NonNull final View view, @NonNull final View view2) {
        this.root = rootView;
        this.view = view;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
