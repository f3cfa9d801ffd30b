/*
 * Holds a ConstraintLayout root, four nested ConstraintLayouts named cellOne to cellFour, and one
 * TextView label. The constructor stores them unchanged, and getRoot hands back the root for any
 * ViewBinding caller.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintGridTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cellOne;

  @NonNull
  public final ConstraintLayout cellTwo;

  @NonNull
  public final ConstraintLayout cellThree;

  @NonNull
  public final ConstraintLayout cellFour;

  @NonNull
  public final TextView label;

  /**
   * All four cell parameters have the same type, so the compiler cannot catch a misordered call;
   * cellTwo passed first would simply be stored as cellOne.
   */
  public ConstraintGridTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellOne, @NonNull ConstraintLayout cellTwo,
      @NonNull ConstraintLayout cellThree, @NonNull ConstraintLayout cellFour,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.cellOne = cellOne;
    this.cellTwo = cellTwo;
    this.cellThree = cellThree;
    this.cellFour = cellFour;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
