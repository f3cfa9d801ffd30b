/*
 * Runs one of three zero-argument actions, chosen by kind, against the object held in target, and
 * always returns Unit. Kind 0 opens the birthday-decor feature on a DiscoverFragment. Kind 1 calls
 * a one-argument function with 0. Any other kind logs a click event and starts a billing flow from
 * a BillingConsumableActivity. Each branch casts target without a check, so the caller must pair
 * kind with a target of the matching type.
 */
package app.callbacks;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

import app.billing.BillingFlow;
import app.chat.support.AnalyticsUtils;
import app.design.AidFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MixedTask implements Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value falls to
     * the billing branch.
     */
    public final int kind;
    public final Object target;

    public MixedTask(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                DiscoverFragment this$0 = (DiscoverFragment) obj;
                List<Integer> list = DiscoverFragment.discoverSections;
                AidFunction.Companion aidToolTypeCompanion = AidFunction.Companion;
                this$0.openFeature("func_birthday_decor");
                return Unit.INSTANCE;
            case 1:
                Function1 tmp0 = (Function1) obj;
                // The integer 0 is boxed and passed as the function's only argument.
                tmp0.invoke(0);
                return Unit.INSTANCE;
            default:
                BillingConsumableActivity this$02 = (BillingConsumableActivity) obj;
                AnalyticsUtils.logEventWithCommonParams(null, "pro_paypack_click");
                AiChatApplication application = BillingFlow.application;
                // Billing starts with the fixed string key, the activity as host and its
                // purchaseItem, and only after the click event has been logged.
                BillingFlow.launchBilling("aic.video.buy", this$02, this$02.purchaseItem);
                return Unit.INSTANCE;
        }
    }
}
