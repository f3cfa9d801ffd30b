/*
 * Keeps a ConstraintLayout root, a FrameLayout and two TextViews exactly as the constructor
 * receives them, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintFrameTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The two TextView parameters share a type, so their order is the only thing that separates
   * title from subtitle.
   */
  public ConstraintFrameTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.frame = frame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
