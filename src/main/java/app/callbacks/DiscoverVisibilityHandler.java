/*
 * Reacts to a value in b(), by kind. Kind 0 takes the user's VIP flag, passes it to the
 * popular-section controller when one exists, sets the visibility of the VIP banner, VIP button
 * and promotion button on the fragment's ScrollBinding, and posts a DiscoverVipRunnable to the
 * root view. Any other kind sets the target's value to whether the image result is of subtype b_3.
 * Both return kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import app.ui.binding.ScrollBinding;
import app.discover.DiscoverPopularController;

public final class DiscoverVisibilityHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public DiscoverVisibilityHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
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
                    kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                    discoverPopularController.setVip(bool);
                }
                boolean isVip = bool;
                int gone = 8;
                // Visibility values follow View: 8 is GONE and 0 is VISIBLE, so a VIP user never
                // sees the banner or the VIP button from this branch.
                if (isVip) {
                    androidx.viewbinding.ViewBinding viewBinding = discoverFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                    ((ScrollBinding) viewBinding).vipBanner.setVisibility(8);
                    androidx.viewbinding.ViewBinding viewBinding2 = discoverFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
                    ((ScrollBinding) viewBinding2).vipButton.setVisibility(8);
                } else {
                    int flag = BillingYearPromotionActivity.DEFAULT_FLAG;
                    // For a non-VIP user exactly one of the two buttons is made visible here:
                    // while the promotion is active the promotion button shows and the VIP button
                    // is gone, otherwise the reverse.
                    boolean promotionActive = BillingYearPromotionActivity.PromotionTimer.isPromotionActive();
                    androidx.viewbinding.ViewBinding viewBinding3 = discoverFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding3);
                    ((ScrollBinding) viewBinding3).vipButton.setVisibility(promotionActive ? 8 : 0);
                    androidx.viewbinding.ViewBinding viewBinding4 = discoverFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding4);
                    ((ScrollBinding) viewBinding4).promotionButton.setVisibility(promotionActive ? 0 : 8);
                }
                androidx.viewbinding.ViewBinding viewBinding5 = discoverFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding5);
                ((ScrollBinding) viewBinding5).vipButton.setVisibility(!bool.booleanValue() ? 0 : gone);
                androidx.viewbinding.ViewBinding viewBinding6 = discoverFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding6);
                ((ScrollBinding) viewBinding6).root.post(new DiscoverVipRunnable(discoverFragment, bool, 0));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState mutableBooleanState = (androidx.compose.runtime.MutableState) obj2;
                coil.compose.AsyncImagePainter.State imageResult = (coil.compose.AsyncImagePainter.State) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageResult, "it");
                mutableBooleanState.setValue(imageResult instanceof coil.compose.AsyncImagePainter.State.Error);
                return kotlin.Unit.INSTANCE;
        }
    }
}
