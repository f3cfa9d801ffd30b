/*
 * Pairs a ConstraintLayout root with one TextView given by the caller, the same shape as
 * ConstraintTextBinding; getRoot returns the layout and no views are looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleTextBinding3 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public TitleTextBinding3(final ConstraintLayout rootView, final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
