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
   * The banner row of the paywall: its root, the function name, the background, the page
   * indicator and the video banner.
   */
  public final BillingBannerBinding banner;
  public final BottomContentBinding bottomContent;
  public final SubscriptionPlansBinding clPurchase;
  public final LayoutTopBinding layoutTop;
  public final View view;

  public CompositeBinding(ConstraintLayout rootView, BillingBannerBinding banner, BottomContentBinding bottomContent,
      SubscriptionPlansBinding clPurchase, LayoutTopBinding layoutTop, View view) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomContent = bottomContent;
    this.clPurchase = clPurchase;
    this.layoutTop = layoutTop;
    this.view = view;
  }


  @Override
  public View getRoot() {
    return rootView;
  }
}
