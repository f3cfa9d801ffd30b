/*
 * Exposes the list, container and progress bar as final fields beside the root, so callers can
 * swap between content and loading without searching the tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layouts whose root is a {@link LinearLayout} with a
 * {@link RecyclerView}, a {@link FrameLayout} and a {@link ProgressBar}.
 */
public final class ListProgressBinding implements androidx.viewbinding.ViewBinding {

  public final LinearLayout rootView;

  public final RecyclerView recyclerView;
  public final FrameLayout container;
  public final ProgressBar progressBar;

  public ListProgressBinding(
      LinearLayout rootView,
      RecyclerView recyclerView,
      FrameLayout container,
      ProgressBar progressBar,
      TextView textView,
      TextView textView2) {
    // Arguments are stored without null checks, so a null child passed in reaches callers
    // unchanged, and getRoot returns whatever root was given.
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
