/*
 * Shared click handler dispatching on kind. Kind 0 selects or buys the weekly plan on a
 * BillingAlignAid2Activity. Kind 1 routes a click on an androidx.media3.ui.c_2.f_2 holder by its
 * adapter position. Any other kind dismisses a SelectTextBottomDialog. target must be of the type
 * its kind expects, or the cast throws.
 */
package app.billing.listener;

import android.view.View;

import app.ui.binding.BillingAid2Binding;

import app.billing.listeners2.SubscriptionItem;

import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectTextBottomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final BillingAlignAid2Activity billingAlignAid2Activity = (BillingAlignAid2Activity)this.target;
                final int DEFAULT_INDEX = BillingAlignAid2Activity.DEFAULT_INDEX;
                ((BillingAid2Binding)billingAlignAid2Activity.getBinding()).weekSelectedMark.setVisibility(View.VISIBLE);
                final String selectedPlanId = billingAlignAid2Activity.selectedPlanId;
                final SubscriptionItem weeklyPlan = billingAlignAid2Activity.weeklyPlan;
                // A second tap on the weekly plan, once it is already selected, acts as a purchase
                // by clicking the purchase button. The first tap only switches the selection, e.g.
                // from yearly to weekly.
                if (Intrinsics.areEqual(selectedPlanId, weeklyPlan.productId)) {
                    ((BillingAid2Binding)billingAlignAid2Activity.getBinding()).purchaseButton.performClick();
                }
                else {
                    billingAlignAid2Activity.selectedPlanId = weeklyPlan.productId;
                    // selectedPlanId is assigned first so that updatePlanSelection reads the new
                    // weekly id.
                    billingAlignAid2Activity.updatePlanSelection();
                    Intrinsics.checkNotNullExpressionValue(((BillingAid2Binding)billingAlignAid2Activity.getBinding()).subWeekCategory, "subWeekCategory");
                }
                return;
            }
            case 1: {
                final androidx.media3.ui.c_2.f_2 holder = (androidx.media3.ui.c_2.f_2)this.target;
                final androidx.media3.ui.c_2 controlView = holder.this$0;
                final int bindingAdapterPosition = holder.getBindingAdapterPosition();
                final View anchorView = controlView.z;
                // Positions 0 and 1 each call e with a different field and the same anchor view.
                // Any other position calls k.dismiss(), including RecyclerView's NO_POSITION (-1)
                // for a holder no longer bound.
                if (bindingAdapterPosition == 0) {
                    controlView.e(controlView.g, anchorView);
                }
                else if (bindingAdapterPosition == 1) {
                    controlView.e(controlView.i, anchorView);
                }
                else {
                    controlView.k.dismiss();
                }
                return;
            }
            default: {
                ((SelectTextBottomDialog)this.target).dismissAllowingStateLoss();
                return;
            }
        }
    }
}
