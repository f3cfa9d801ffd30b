/*
 * Keeps a ConstraintLayout root, a RecyclerView and a TextView label as passed in. The list is not
 * configured here, so the caller sets its adapter and layout manager.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView label;

  public ConstraintRecyclerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView label) {
    this.rootView = rootView;
    this.list = list;
    this.label = label;
  }

  /**
   * Returns the root field unchanged, so getRoot and rootView refer to the same view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
