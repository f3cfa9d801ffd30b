/*
 * Holds a RelativeLayout root and its tvAsk TextView as the caller passed them. getRoot returns
 * the root, and nothing is looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeTextBinding implements androidx.viewbinding.ViewBinding {

  public final RelativeLayout rootView;
  public final TextView tvAsk;

  public RelativeTextBinding(RelativeLayout rootView, TextView tvAsk) {
    this.rootView = rootView;
    this.tvAsk = tvAsk;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
