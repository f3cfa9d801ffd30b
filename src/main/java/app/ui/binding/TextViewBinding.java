/*
 * Wraps a lone TextView so that it can be handed on as a androidx.viewbinding.ViewBinding binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/** Binding for layouts whose root is just a {@link TextView}. */
public final class TextViewBinding implements androidx.viewbinding.ViewBinding {

  public final TextView rootView;

  public TextViewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
