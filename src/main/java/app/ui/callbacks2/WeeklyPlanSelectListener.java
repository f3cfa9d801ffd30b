/*
 * Handles a tap on the weekly plan card of the billing screen. It draws the weekly card as
 * selected and the yearly and lifetime cards as normal, and shows the selected icon. Then it
 * either buys the plan or switches the selection to it.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.LinearLayout;

import databinding.ActivityBillingBinding;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BillingActivity;

public final class WeeklyPlanSelectListener implements View.OnClickListener {
    public final BillingActivity activity;

    public WeeklyPlanSelectListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((ActivityBillingBinding) activity.getBinding()).weeklyPlanItem.setBackgroundResource(R.drawable.img_subscription_border_selected);
        ((ActivityBillingBinding) activity.getBinding()).yearlyPlanItem.setBackgroundResource(R.drawable.img_subscription_border_normal);
        ((ActivityBillingBinding) activity.getBinding()).lifetimePlanItem.setBackgroundResource(R.drawable.img_subscription_border_normal);
        ((ActivityBillingBinding) activity.getBinding()).selectedIcon.setVisibility(View.VISIBLE);
        // A tap on an already-selected weekly plan is forwarded as a click on selectButton;
        // otherwise the plan id, text colours and card scaling are updated.
        if (kotlin.jvm.internal.Intrinsics.areEqual(activity.selectedPlan, "aichat_one_week_notrial_sub")) {
            ((ActivityBillingBinding) activity.getBinding()).selectButton.performClick();
        } else {
            activity.selectedPlan = "aichat_one_week_notrial_sub";
            activity.updateTextColors();
            activity.animateScaleUp(((ActivityBillingBinding) activity.getBinding()).weeklyPlanItem);
            // The previously selected card is scaled down before selectedPurchaseItemView moves to
            // the weekly card. If that field is null, kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException is called with its name and throw
            // null follows.
            LinearLayout linearLayout = activity.selectedPurchaseItemView;
            if (linearLayout == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedPurchaseItemView");
                throw null;
            }
            activity.animateScaleDown(linearLayout);
            ActivityBillingBinding binding = (ActivityBillingBinding) activity.getBinding();
            activity.selectedPurchaseItemView = binding.weeklyPlanItem;
        }
    }
}
