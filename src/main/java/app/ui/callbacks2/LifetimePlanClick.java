/*
 * Selects the lifetime purchase option on the special billing screen. It highlights the lifetime
 * card, resets the week and year cards, and hides the renewal note with visibility 4 (INVISIBLE,
 * which keeps its space). A tap on the plan that is already chosen presses the purchase button
 * instead of selecting it again. The activity fields weeklyProductId and selectedPurchaseItemView
 * hold the current choice and are shared with the one-year and weekly click handlers, which update
 * the same state.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.LinearLayout;

import app.chat.support.AnalyticsUtils;
import app.ui.binding.ActivityBillingSpecialBinding;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LifetimePlanClick implements View.OnClickListener {
   public final BillingSpecialActivity activity;

   public LifetimePlanClick(BillingSpecialActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      BillingSpecialActivity activity = this.activity;
      ((ActivityBillingSpecialBinding)activity.getBinding()).lifetimeCard.setBackgroundResource(R.drawable.img_subscription_border_selected_sp);
      ((ActivityBillingSpecialBinding)activity.getBinding()).weekCard.setBackgroundResource(R.drawable.img_subscription_border_normal);
      ((ActivityBillingSpecialBinding)activity.getBinding()).yearCard.setBackgroundResource(R.drawable.img_subscription_border_normal);
      ((ActivityBillingSpecialBinding)activity.getBinding()).renewNote.setVisibility(4);
      // weeklyProductId holds whichever plan is selected, not only the weekly one. If it already
      // equals the lifetime id, this tap counts as a confirmation and simulates a purchase-button
      // click.
      if (Intrinsics.areEqual(activity.weeklyProductId, "aic_purchase_lifetime")) {
         ((ActivityBillingSpecialBinding)activity.getBinding()).purchaseButton.performClick();
      } else {
         activity.weeklyProductId = "aic_purchase_lifetime";
         ((ActivityBillingSpecialBinding)activity.getBinding()).yearText.setTextColor(activity.getResources().getColor(R.color.billing_sp_item_text_unselected));
         ((ActivityBillingSpecialBinding)activity.getBinding()).weekText.setTextColor(activity.getResources().getColor(R.color.billing_sp_item_text_unselected));
         ((ActivityBillingSpecialBinding)activity.getBinding()).lifetimeText.setTextColor(activity.getResources().getColor(R.color.billing_item_text_selected));
         // Order matters. The new card is animated up first, then the previously selected card is
         // read from selectedPurchaseItemView and animated down, and only after that is the field
         // pointed at the lifetime card.
         LinearLayout card = ((ActivityBillingSpecialBinding)activity.getBinding()).lifetimeCard;
         activity.animateCardUp(card);
         card = activity.selectedPurchaseItemView;
         // If no card was ever stored, the Kotlin uninitialised-property exception is thrown and
         // no card is lowered.
         if (card == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedPurchaseItemView");
            throw null;
         }

         activity.animateCardDown(card);
         card = ((ActivityBillingSpecialBinding)activity.getBinding()).lifetimeCard;
         activity.selectedPurchaseItemView = card;
      }

      // Runs on both branches, so the revenue event is tracked for a selecting tap and for a
      // confirming tap alike.
      AnalyticsUtils.trackAdjustRevenue$default("hb9006", null, 7);
   }
}
