/*
 * Groups a ConstraintLayout root with four nested bindings and one plain view, all built by the
 * caller. getRoot returns only the outer root, so callers reach the nested parts through these
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CompositeBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * MultiSlotBinding.getRoot casts its untyped root, so the instance stored here must have been
   * built with a ConstraintLayout root.
   */
  public final MultiSlotBinding multiSlot;
  public final BottomContentBinding2 bottomContent;
  public final SubscriptionPlansBinding subscriptionPlans;
  public final LayoutTopBinding layoutTop;
  public final View view;

  public CompositeBinding(ConstraintLayout rootView, MultiSlotBinding multiSlot, BottomContentBinding2 bottomContent,
      SubscriptionPlansBinding subscriptionPlans, LayoutTopBinding layoutTop, View view) {
    this.rootView = rootView;
    this.multiSlot = multiSlot;
    this.bottomContent = bottomContent;
    this.subscriptionPlans = subscriptionPlans;
    this.layoutTop = layoutTop;
    this.view = view;
  }


  @Override
  public View getRoot() {
    return rootView;
  }
}
