/*
 * Carries a ConstraintLayout root and one TextView given by the caller. There is no inflation or
 * lookup, so both references are used as passed, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for layouts whose root is a {@link androidx.constraintlayout.widget.ConstraintLayout} containing a single {@link TextView}. */
public final class TextContainerBinding implements androidx.viewbinding.ViewBinding {

  public final ConstraintLayout rootView;

  public final TextView textView;

  public TextContainerBinding(ConstraintLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
