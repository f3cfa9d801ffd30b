/*
 * Keeps thirteen views of a layout rooted at a ConstraintLayout. They are two
 * EditTextWithScrollView fields, a FrameLayout, left and right pairs of ImageViews and
 * LottieAnimationViews, two nested ConstraintLayouts, two plain Views and one TextView. The
 * constructor only stores references and checks nothing. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

public final class FrameEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final EditTextWithScrollView editorTop;

  @NonNull
  public final EditTextWithScrollView editorBottom;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LottieAnimationView animationLeft;

  @NonNull
  public final LottieAnimationView animationRight;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView label;

  /**
   * Arguments map to fields in declaration order. The pairs editorTop and editorBottom, imageLeft
   * and imageRight, and animationLeft and animationRight each share a type, so swapping one pair
   * still compiles.
   */
  public FrameEditorBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View overlay, @NonNull ConstraintLayout panel,
      @NonNull EditTextWithScrollView editorTop, @NonNull EditTextWithScrollView editorBottom,
      @NonNull FrameLayout frame, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull LottieAnimationView animationLeft, @NonNull LottieAnimationView animationRight,
      @NonNull ConstraintLayout footer, @NonNull TextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.overlay = overlay;
    this.panel = panel;
    this.editorTop = editorTop;
    this.editorBottom = editorBottom;
    this.frame = frame;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.animationLeft = animationLeft;
    this.animationRight = animationRight;
    this.footer = footer;
    this.label = label;
  }

  /**
   * Returns the ConstraintLayout root typed as View, the same object held in rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
