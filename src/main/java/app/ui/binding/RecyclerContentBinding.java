/*
 * Keeps a ConstraintLayout root and its RecyclerView in final fields supplied by the caller.
 * getRoot returns the root, and no lookups or null checks happen here.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layouts whose root is a {@link androidx.constraintlayout.widget.ConstraintLayout} containing a single {@link RecyclerView}. */
public final class RecyclerContentBinding implements androidx.viewbinding.ViewBinding {

  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public RecyclerContentBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
