/*
 * Stores both views exactly as passed in, with no lookup or null check. getRoot returns the
 * LinearLayout so this holder can be used wherever a androidx.viewbinding.ViewBinding is taken.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding for layouts whose root is a {@link LinearLayout} containing a single {@link TextView}. */
public final class LinearTextBinding implements androidx.viewbinding.ViewBinding {

  public final LinearLayout rootView;

  public final TextView textView;

  public LinearTextBinding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
