package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds three RelativeLayout references that are fixed at construction. getRoot returns the first
 * one.
 */
public final class RelativeLayoutTripleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  /**
   * All three arguments share one type, so argument order alone decides which view each field
   * names.
   */
  public RelativeLayoutTripleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel) {
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The first option row (leftPanel), under the name ActionBottomSheet reads it by. */
  @NonNull
  public RelativeLayout getFirstOption() {
    return leftPanel;
  }

  /** The second option row (rightPanel), under the name ActionBottomSheet reads it by. */
  @NonNull
  public RelativeLayout getSecondOption() {
    return rightPanel;
  }
}
