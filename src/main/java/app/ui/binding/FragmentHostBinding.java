/*
 * Holds a ConstraintLayout root and the FragmentContainerView inside it, both passed in
 * ready-made. There is no lookup code here, so the constructor stores whatever it is given, nulls
 * included, and getRoot returns the root as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** Host layout with a single fragment container. */
public final class FragmentHostBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(ConstraintLayout root, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
