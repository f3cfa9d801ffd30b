/*
 * Groups six small screen actions behind one Function0, picked by kind. Kind 0 opens
 * func_christmas_decor from a DiscoverFragment. Kind 1 logs pro_close and finishes a
 * BillingConsumableActivity. Kind 2 clears the activated state of both billing options. Kind 3
 * ends processing on an AidResultChatActivity. Kind 4 counts the templates of a
 * TemplateListResponse. Any other kind finishes a HairStyleActivity. The target's type must match
 * the kind, or the cast fails.
 */
package app.callbacks;

import android.app.Activity;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;
import com.lansalix.ai.chat.ui.billing.common.BillingNormalCheckStyleBaseActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import app.chat.support.AnalyticsUtils;
import app.design.AidFunction;
import app.dorratra.template.TemplateListResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class SimpleActionCallable implements Function0 {
    public final Object target;
    public final int kind;

    public SimpleActionCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DiscoverFragment fragment = (DiscoverFragment) this.target;
                AidFunction.Companion companion = AidFunction.Companion;
                fragment.openFeature("func_christmas_decor");
                return Unit.INSTANCE;
            }
            case 1: {
                Activity activity = (BillingConsumableActivity) this.target;
                int flag = BillingConsumableActivity.FLAG;
                AnalyticsUtils.logEvent(null, "pro_close");
                activity.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                BillingNormalCheckStyleBaseActivity activity = (BillingNormalCheckStyleBaseActivity) this.target;
                int flag = BillingNormalCheckStyleBaseActivity.FLAG;
                // The container and indicator of both options are deactivated, so neither option
                // shows as chosen.
                activity.getBinding4().getYearly().getRoot().setActivated(false);
                activity.getBinding4().getYearly().getSelection().setActivated(false);
                activity.getBinding4().getWeekly().getRoot().setActivated(false);
                activity.getBinding4().getWeekly().getSelection().setActivated(false);
                return Unit.INSTANCE;
            }
            case 3: {
                AidResultChatActivity activity = (AidResultChatActivity) this.target;
                int flag = AidResultChatActivity.FLAG;
                activity.setProcessing(false);
                return Unit.INSTANCE;
            }
            case 4:
                // Unlike the other kinds, this returns an Integer count instead of Unit. For
                // example, a response with three templates gives 3.
                return ((TemplateListResponse) this.target).getTemplates().size();
            default: {
                Activity activity = (HairStyleActivity) this.target;
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
