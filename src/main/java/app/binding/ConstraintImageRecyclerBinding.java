/*
 * Keeps a ConstraintLayout root, an ImageView and a RecyclerView as given. The list's adapter and
 * layout manager are not set here and are left to whoever holds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  public ConstraintImageRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
  }

  /**
   * Returns the root passed to the constructor, the parent of icon and list in the layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
