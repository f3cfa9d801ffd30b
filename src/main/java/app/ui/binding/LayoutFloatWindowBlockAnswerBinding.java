/*
 * Inflates the floating-window answer layout and binds its three action containers, close button,
 * loading animation, divider line, scrolling answer area and two text views. inflate looks up ten
 * ids one after another through ViewBindings.findChildViewById. Every view must be present, and the first missing one
 * aborts the build with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Binding for {@code R.layout.layout_float_window_block_answer}.
 */
public final class LayoutFloatWindowBlockAnswerBinding implements androidx.viewbinding.ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout clContinue;
  public final ConstraintLayout clCopy;
  public final ConstraintLayout clUpgrade;
  public final ImageView ivClose;
  public final LottieAnimationView lavLoading;
  public final View line;
  public final NestedScrollView svAnswer;
  public final TextView tvAnswer;
  public final TextView tvMedicineTips;

  /*
   * The same views under the names the screenshot answer (com.adjust.sdk.o_2 kind 1) wires them
   * by, as SendMessageClickListener wires the chat answer: continue stops the running work and
   * resets the panel, copy copies the answer, the close icon dismisses it, and upgrade opens
   * billing.
   */
  public final ConstraintLayout confirmButton;
  public final ConstraintLayout copyButton;
  public final ImageView actionButton;
  public final ConstraintLayout chatButton;
  public final ConstraintLayout root;

  public LayoutFloatWindowBlockAnswerBinding(
      ConstraintLayout rootView,
      ConstraintLayout clContinue,
      ConstraintLayout clCopy,
      ConstraintLayout clUpgrade,
      ImageView ivClose,
      LottieAnimationView lavLoading,
      View line,
      NestedScrollView svAnswer,
      TextView tvAnswer,
      TextView tvMedicineTips) {
    this.rootView = rootView;
    this.clContinue = clContinue;
    this.clCopy = clCopy;
    this.clUpgrade = clUpgrade;
    this.ivClose = ivClose;
    this.lavLoading = lavLoading;
    this.line = line;
    this.svAnswer = svAnswer;
    this.tvAnswer = tvAnswer;
    this.tvMedicineTips = tvMedicineTips;
    this.confirmButton = clContinue;
    this.copyButton = clCopy;
    this.actionButton = ivClose;
    this.chatButton = clUpgrade;
    this.root = rootView;
  }

  public static LayoutFloatWindowBlockAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false. A non-null parent only supplies layout parameters, and the caller
    // must still add the returned root to a window or view itself.
    View root = inflater.inflate(R.layout.layout_float_window_block_answer, parent, false);
    int id = R.id.cl_continue;
    ConstraintLayout clContinue = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    if (clContinue != null) {
      id = R.id.cl_copy;
      ConstraintLayout clCopy = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (clCopy != null) {
        id = R.id.cl_upgrade;
        ConstraintLayout clUpgrade = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (clUpgrade != null) {
          id = R.id.iv_close;
          ImageView ivClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
          if (ivClose != null) {
            id = R.id.lav_loading;
            // The cast ties lav_loading to a LottieAnimationView. A view of another type under
            // that id throws ClassCastException instead of the missing-view error.
            LottieAnimationView lavLoading = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (lavLoading != null) {
              id = R.id.line;
              View line = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
              if (line != null) {
                id = R.id.sv_answer;
                NestedScrollView svAnswer = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (svAnswer != null) {
                  id = R.id.tv_answer;
                  TextView tvAnswer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                  if (tvAnswer != null) {
                    id = R.id.tvMedicineTips;
                    TextView tvMedicineTips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (tvMedicineTips != null) {
                      // Intentionally skip tv_title — just validate its presence
                      id = R.id.tv_title;
                      if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                        // This is reached only when all ten lookups succeed. The root cast
                        // requires the layout's top element to be a ConstraintLayout.
                        return new LayoutFloatWindowBlockAnswerBinding(
                            (ConstraintLayout) root,
                            clContinue, clCopy, clUpgrade, ivClose, lavLoading,
                            line, svAnswer, tvAnswer, tvMedicineTips);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id is the lookup that failed. For example, if every earlier view exists but tvMedicineTips
    // is absent, id was last set to tvMedicineTips, so the message names it and not tv_title.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
