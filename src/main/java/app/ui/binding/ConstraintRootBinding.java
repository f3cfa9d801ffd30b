/*
 * Wraps a single ConstraintLayout root and returns it from getRoot, with no child views to look
 * up.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;
    /** The root under the name the prompt search results handler (SearchResultsHandler) reads. */
    public final ConstraintLayout root;

    public ConstraintRootBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
