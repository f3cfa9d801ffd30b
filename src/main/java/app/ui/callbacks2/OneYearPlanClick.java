/*
 * Selects the one-year subscription on the special billing screen. It highlights the year card,
 * resets the week and lifetime cards, and shows the renewal note (visibility 0 is VISIBLE). A tap
 * on the plan already chosen presses the purchase button; otherwise the plan id is stored in
 * weeklyProductId, the label colours are switched, and the cards swap with up and down animations.
 * The state in weeklyProductId and selectedPurchaseItemView is shared with the lifetime and weekly
 * handlers.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.ActivityBillingSpecialBinding;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OneYearPlanClick implements View.OnClickListener {
   public final BillingSpecialActivity activity;

   public OneYearPlanClick(BillingSpecialActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      BillingSpecialActivity activity = this.activity;
      ((ActivityBillingSpecialBinding)activity.getBinding()).yearCard.setBackgroundResource(R.drawable.img_subscription_border_selected_sp);
      ((ActivityBillingSpecialBinding)activity.getBinding()).weekCard.setBackgroundResource(R.drawable.img_subscription_border_normal);
      ((ActivityBillingSpecialBinding)activity.getBinding()).lifetimeCard.setBackgroundResource(R.drawable.img_subscription_border_normal);
      ((ActivityBillingSpecialBinding)activity.getBinding()).renewNote.setVisibility(0);
      // If the stored id already matches, this is a second tap on the year card and acts as a
      // confirmation.
      if (Intrinsics.areEqual(activity.weeklyProductId, "aichat.one.year.notrial.sub")) {
         ((ActivityBillingSpecialBinding)activity.getBinding()).purchaseButton.performClick();
      } else {
         activity.weeklyProductId = "aichat.one.year.notrial.sub";
         ((ActivityBillingSpecialBinding)activity.getBinding()).yearText.setTextColor(activity.getResources().getColor(R.color.billing_item_text_selected));
         ((ActivityBillingSpecialBinding)activity.getBinding()).weekText.setTextColor(activity.getResources().getColor(R.color.billing_sp_item_text_unselected));
         ((ActivityBillingSpecialBinding)activity.getBinding()).lifetimeText.setTextColor(activity.getResources().getColor(R.color.billing_sp_item_text_unselected));
         // The year card is raised before the previous selection is lowered.
         // selectedPurchaseItemView must be read before it is replaced below, or the old card
         // would never animate down.
         LinearLayout card = ((ActivityBillingSpecialBinding)activity.getBinding()).yearCard;
         activity.animateCardUp(card);
         card = activity.selectedPurchaseItemView;
         // Throws when no card has been stored yet, so an initial selection must exist before this
         // branch runs.
         if (card == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedPurchaseItemView");
            throw null;
         }

         activity.animateCardDown(card);
         card = ((ActivityBillingSpecialBinding)activity.getBinding()).yearCard;
         activity.selectedPurchaseItemView = card;
      }

   }
}
