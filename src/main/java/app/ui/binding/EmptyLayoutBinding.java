/*
 * Wraps only a ConstraintLayout root, with no child fields, and getRoot hands the same instance
 * back.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public EmptyLayoutBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
