/*
 * Three no-argument callbacks chosen by kind. They switch a brush callback to erase, set a bold
 * font on the subscription feature labels, or forward to a ChatActions handler. The first two
 * return Unit.a; the third returns whatever handle gives back.
 */
package app.removeobject;

import android.widget.TextView;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;
import app.adapter.ChatActions;
import app.ui.binding.ActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionFontAction implements Function0 {
    public final int kind;
    public final Object target;

    public SubscriptionFontAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object invoke;
        switch (this.kind) {
            // Here target must be a Function1 that receives BrushMode.ERASE. Its return value is
            // not passed on; the branch returns Unit.a instead.
            case 0:
                ((Function1) this.target).invoke(BrushMode.ERASE);
                invoke = Unit.INSTANCE;
                break;
            case 1:
                // Applies R.font.hmos_bold to the lifetime, yearly and weekly feature labels in
                // turn, reading the binding again for each label.
                BillingAlignDorraTra2Activity activity = (BillingAlignDorraTra2Activity) this.target;
                int ignored = BillingAlignDorraTra2Activity.defaultIndex;
                TextView subLifetimeFeature = ((ActivityBinding) activity.getBinding()).subLifetimeFeature;
                Intrinsics.checkNotNullExpressionValue(subLifetimeFeature, "subLifetimeFeature");
                activity.applyFont(subLifetimeFeature, R.font.hmos_bold);
                TextView subYearFeature = ((ActivityBinding) activity.getBinding()).subYearFeature;
                Intrinsics.checkNotNullExpressionValue(subYearFeature, "subYearFeature");
                activity.applyFont(subYearFeature, R.font.hmos_bold);
                TextView subWeekFeature = ((ActivityBinding) activity.getBinding()).subWeekFeature;
                Intrinsics.checkNotNullExpressionValue(subWeekFeature, "subWeekFeature");
                activity.applyFont(subWeekFeature, R.font.hmos_bold);
                invoke = Unit.INSTANCE;
                break;
            default:
                // Passes null to handle and returns its result. A null target makes the whole call
                // return null instead of Unit.a, the only path that does so.
                ChatActions chatActions = (ChatActions) this.target;
                if (chatActions != null) {
                    invoke = chatActions.handle(null);
                    break;
                } else {
                    return null;
                }
        }
        return invoke;
    }
}
