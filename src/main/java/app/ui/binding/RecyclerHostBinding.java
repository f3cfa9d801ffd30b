/*
 * Stores a ConstraintLayout root and RecyclerView given by the caller, unchanged. getRoot returns
 * that root, and the class does no view lookup of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layouts whose root is a {@link androidx.constraintlayout.widget.ConstraintLayout} containing a single {@link RecyclerView}. */
public final class RecyclerHostBinding implements androidx.viewbinding.ViewBinding {

  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public RecyclerHostBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
