/*
 * Click listener whose type picks the behaviour. Type 0 treats target as the special billing
 * activity and selects the weekly subscription; any other value treats target as a prompt guide
 * bottom dialog and dismisses it. The weekly path mirrors the lifetime and one-year handlers:
 * highlight the week card, show the renewal note, confirm on a repeat tap, and otherwise record
 * the product id, recolour the labels and swap the card animations. If target does not match the
 * type, the cast throws ClassCastException.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.ActivityBillingSpecialBinding;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.AagPromptGuideBottomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BillingOptionClick implements View.OnClickListener {
   public final int type;
   /**
    * Typed as Object because its class depends on type.
    */
   public final Object target;

   public BillingOptionClick(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      Object target = this.target;
      LinearLayout card;
      switch (type) {
         case 0:
            BillingSpecialActivity activity = (BillingSpecialActivity)target;
            ((ActivityBillingSpecialBinding)activity.getBinding()).weekCard.setBackgroundResource(R.drawable.img_subscription_border_selected_sp);
            ((ActivityBillingSpecialBinding)activity.getBinding()).yearCard.setBackgroundResource(R.drawable.img_subscription_border_normal);
            ((ActivityBillingSpecialBinding)activity.getBinding()).lifetimeCard.setBackgroundResource(R.drawable.img_subscription_border_normal);
            ((ActivityBillingSpecialBinding)activity.getBinding()).renewNote.setVisibility(0);
            // A second tap on the weekly plan that is already selected presses the purchase button
            // instead of selecting it again.
            if (Intrinsics.areEqual(activity.weeklyProductId, "aichat_new_one_week_sub")) {
               ((ActivityBillingSpecialBinding)activity.getBinding()).purchaseButton.performClick();
            } else {
               activity.weeklyProductId = "aichat_new_one_week_sub";
               ((ActivityBillingSpecialBinding)activity.getBinding()).yearText.setTextColor(activity.getResources().getColor(R.color.billing_sp_item_text_unselected));
               ((ActivityBillingSpecialBinding)activity.getBinding()).weekText.setTextColor(activity.getResources().getColor(R.color.billing_item_text_selected));
               ((ActivityBillingSpecialBinding)activity.getBinding()).lifetimeText.setTextColor(activity.getResources().getColor(R.color.billing_sp_item_text_unselected));
               card = ((ActivityBillingSpecialBinding)activity.getBinding()).weekCard;
               activity.animateCardUp(card);
               // Reads the previous selection before it is overwritten below. If the field was
               // never set, the Kotlin uninitialised-property exception is thrown.
               card = activity.selectedPurchaseItemView;
               if (card == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("selectedPurchaseItemView");
                  throw null;
               }

               activity.animateCardDown(card);
               card = ((ActivityBillingSpecialBinding)activity.getBinding()).weekCard;
               activity.selectedPurchaseItemView = card;
            }
            break;
         // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
         // where dismiss would throw.
         default:
            ((AagPromptGuideBottomDialog)target).dismissAllowingStateLoss();
      }

   }
}
