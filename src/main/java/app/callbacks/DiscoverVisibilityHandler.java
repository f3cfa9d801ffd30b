/*
 * Reacts to a value in b(), by kind. Kind 0 takes the user's VIP flag, passes it to the
 * popular-section controller when one exists, sets the visibility of the VIP banner, VIP button
 * and promotion button on the fragment's ScrollBinding, and posts a DiscoverVipRunnable to the
 * root view. Any other kind sets the target's value to whether the image result is of subtype b_3.
 * Both return et.i0_2.a.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import app.ui.binding.ScrollBinding;
import app.discover.DiscoverPopularController;

public final class DiscoverVisibilityHandler implements tt.l_2 {
    public final int kind;
    public final Object target;

    public DiscoverVisibilityHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // tt.l_2
    public final Object b(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) obj2;
                Boolean bool = (Boolean) obj;
                DiscoverPopularController discoverPopularController = discoverFragment.discoverController;
                // The controller may not exist yet, so the flag is passed on only when it does;
                // the view updates below run either way.
                if (discoverPopularController != null) {
                    ut.n_2.b(bool);
                    discoverPopularController.setVip(bool);
                }
                boolean isVip = bool;
                int gone = 8;
                // Visibility values follow View: 8 is GONE and 0 is VISIBLE, so a VIP user never
                // sees the banner or the VIP button from this branch.
                if (isVip) {
                    q9.a_2 viewBinding = discoverFragment.binding;
                    ut.n_2.b(viewBinding);
                    ((ScrollBinding) viewBinding).vipBanner.setVisibility(8);
                    q9.a_2 viewBinding2 = discoverFragment.binding;
                    ut.n_2.b(viewBinding2);
                    ((ScrollBinding) viewBinding2).vipButton.setVisibility(8);
                } else {
                    int flag = BillingYearPromotionActivity.DEFAULT_FLAG;
                    // For a non-VIP user exactly one of the two buttons is made visible here:
                    // while the promotion is active the promotion button shows and the VIP button
                    // is gone, otherwise the reverse.
                    boolean promotionActive = BillingYearPromotionActivity.PromotionTimer.isPromotionActive();
                    q9.a_2 viewBinding3 = discoverFragment.binding;
                    ut.n_2.b(viewBinding3);
                    ((ScrollBinding) viewBinding3).vipButton.setVisibility(promotionActive ? 8 : 0);
                    q9.a_2 viewBinding4 = discoverFragment.binding;
                    ut.n_2.b(viewBinding4);
                    ((ScrollBinding) viewBinding4).promotionButton.setVisibility(promotionActive ? 0 : 8);
                }
                q9.a_2 viewBinding5 = discoverFragment.binding;
                ut.n_2.b(viewBinding5);
                ((ScrollBinding) viewBinding5).vipButton.setVisibility(!bool.booleanValue() ? 0 : gone);
                q9.a_2 viewBinding6 = discoverFragment.binding;
                ut.n_2.b(viewBinding6);
                ((ScrollBinding) viewBinding6).root.post(new DiscoverVipRunnable(discoverFragment, bool, 0));
                return et.i0_2.a;
            default:
                c2.v1_2 mutableBooleanState = (c2.v1_2) obj2;
                ia.f_2.b_2 imageResult = (ia.f_2.b_2) obj;
                ut.n_2.e(imageResult, "it");
                mutableBooleanState.setValue(imageResult instanceof ia.f_2.b_2.b_3);
                return et.i0_2.a;
        }
    }
}
