/*
 * Handles two unrelated events chosen by kind: 0 opens a chat for a model name from the discover
 * screen, and any other value
 * handles a restore or purchase result on the yearly promotion screen. target must be the type its
 * branch casts to.
 */
package app.callbacks;

import android.view.MotionEvent;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.image.ImageOperationView;

import java.util.ArrayList;
import java.util.List;

import app.chat.support.ToastUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiEventLambda implements Function1 {
    public final int kind;
    public final Object target;

    public MultiEventLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) obj2;
                String str = (String) obj;
                List<Integer> list = DiscoverFragment.discoverSections;
                Intrinsics.checkNotNullParameter(str, "model");
                discoverFragment.openChat(str, false);
                return Unit.INSTANCE;
            // Kind 1 (a touch event handed to the draw listeners of another version's image
            // operation view) stands in MultiEventLambdaOtherVersionKinds.java, out of the build;
            // no file builds it.
            default:
                BillingYearPromotionActivity billingYearPromotionActivity = (BillingYearPromotionActivity) obj2;
                Boolean bool = (Boolean) obj;
                // restored marks a restore request made by the user. It is cleared before the
                // toast so the message shows once per request, with the success or no-purchase
                // text chosen by the result.
                if (billingYearPromotionActivity.restored) {
                    billingYearPromotionActivity.restored = false;
                    if (bool.booleanValue()) {
                        ToastUtils.showToastResource(billingYearPromotionActivity, R.string.restore_success, 0);
                    } else {
                        ToastUtils.showToastResource(billingYearPromotionActivity, R.string.restore_no_purchase, 0);
                    }
                }
                // This check is separate from the restore flag, so any true result runs the
                // successful-purchase handling, including a purchase that was not a restore.
                if (bool.booleanValue()) {
                    billingYearPromotionActivity.handleSuccessfulPurchase();
                }
                return Unit.INSTANCE;
        }
    }
}
