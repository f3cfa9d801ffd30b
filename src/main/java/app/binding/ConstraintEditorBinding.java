/*
 * Holds fifteen views of a layout rooted at a ConstraintLayout. They are three
 * EditTextWithScrollView fields, a FrameLayout, left and right pairs of ImageViews and
 * LottieAnimationViews, two nested ConstraintLayouts, two plain Views and two TextViews. The
 * constructor stores each reference as passed, and getRoot exposes the root.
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

public final class ConstraintEditorBinding implements ViewBinding {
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
  public final EditTextWithScrollView editorMiddle;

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
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameter order matches field order. Same-typed neighbours such as editorTop, editorMiddle and
   * editorBottom, or titleText and subtitleText, can be swapped by a caller without any compile
   * error.
   */
  public ConstraintEditorBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View overlay, @NonNull ConstraintLayout panel,
      @NonNull EditTextWithScrollView editorTop, @NonNull EditTextWithScrollView editorMiddle,
      @NonNull EditTextWithScrollView editorBottom, @NonNull FrameLayout frame,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull LottieAnimationView animationLeft, @NonNull LottieAnimationView animationRight,
      @NonNull ConstraintLayout footer, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.overlay = overlay;
    this.panel = panel;
    this.editorTop = editorTop;
    this.editorMiddle = editorMiddle;
    this.editorBottom = editorBottom;
    this.frame = frame;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.animationLeft = animationLeft;
    this.animationRight = animationRight;
    this.footer = footer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The root comes back typed as View; callers that need ConstraintLayout methods read the
   * rootView field instead.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
