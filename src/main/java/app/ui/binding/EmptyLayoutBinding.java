/*
 * Wraps only a ConstraintLayout root, with no child fields, and getRoot hands the same instance
 * back.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyLayoutBinding implements q9.a_2 {

    public final ConstraintLayout rootView;

    public EmptyLayoutBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
