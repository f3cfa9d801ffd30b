/*
 * Holds a ConstraintLayout root and its RecyclerView exactly as the caller passed them. Nothing
 * here inflates or checks views, so both references are taken as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layouts whose root is {@link androidx.constraintlayout.widget.ConstraintLayout} containing a single {@link RecyclerView}. */
public final class RecyclerListBinding implements androidx.viewbinding.ViewBinding {

  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  /** The root under the name the explore list's toggle callback (ExploreCallbacks mode 0) posts to. */
  public final ConstraintLayout root;

  public RecyclerListBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
