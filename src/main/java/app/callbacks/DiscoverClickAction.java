/*
 * A zero-argument callback whose branch is chosen by kind. Kind 0 returns one of two label strings
 * depending on camera permission. Kind 1 runs a MultiActionLambda through
 * Constants.invokeChatFragmentMethod, and any other kind logs and starts the year-promotion
 * purchase. The target must match the type cast in its branch.
 */
package app.callbacks;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout;

import app.ui.compose.MultiActionLambda;
import app.billing.BillingFlow;
import app.chat.support.AnalyticsUtils;
import app.chat.support.PaywallTracker;

import java.util.List;
import android.content.pm.PackageManager;

public final class DiscoverClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public DiscoverClickAction(Object obj, int i) {
        kind = i;
        target = obj;
    }
    @Override
    public final Object invoke() {
        int i = kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) obj;
                List<Integer> list = DiscoverFragment.discoverSections;
                Context context = discoverFragment.getContext();
                // checkSelfPermission returns 0 only when the permission is granted, so a detached
                // fragment with a null context gets the same label as a denied permission.
                if (context == null || ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) return "弹窗";
                return "跳转";
            case 1:
                AagSignatureStyleLayout aagSignatureStyleLayout = (AagSignatureStyleLayout) obj;
                Constants.INSTANCE.invokeChatFragmentMethod(aagSignatureStyleLayout.getContext(), new MultiActionLambda(aagSignatureStyleLayout, 2));
                return kotlin.Unit.INSTANCE;
            default:
                BillingYearPromotionActivity billingYearPromotionActivity = (BillingYearPromotionActivity) obj;
                // The sale_click event is logged before tracking and before the purchase flow
                // starts.
                AnalyticsUtils.logEvent(null, "sale_click");
                // productId is read once, so the tracker and the purchase call receive the same
                // value.
                String productId = billingYearPromotionActivity.productId;
                PaywallTracker.trackPurchaseClick(billingYearPromotionActivity, productId);
                BillingFlow.startPurchase(productId, billingYearPromotionActivity, billingYearPromotionActivity.billingListener);
                return kotlin.Unit.INSTANCE;
        }
    }
}
