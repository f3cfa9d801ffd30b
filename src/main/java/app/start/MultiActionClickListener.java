/*
 * Routes clicks from four screens through one listener type, chosen by the stored case number.
 * Case 0 logs a launch-page continue event and runs a start action, and case 1 finishes the image
 * result activity. Case 2 selects or buys the lifetime plan on the video billing screen and then
 * reports revenue. Any other number dismisses a delete-gallery dialog. The target's type must
 * match the case, or the cast throws ClassCastException.
 */
package app.start;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import binding.BillingVideoBinding;
import app.callbacks.StartActivityAction;
import app.chat.support.AnalyticsUtils;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.billing.BillingVideoBaseActivity;
import com.lansalix.ai.chat.ui.dialog.remind.DeleteGalleryEnsureDialog;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Case selector that decides which branch runs and what type b must be.
     */
    public final int a;
    /**
     * Object the selected branch casts and acts on.
     */
    public final Object b;

    public MultiActionClickListener(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        int key;

        switch (this.a) {
            case 0:
                StartActivityAction action = (StartActivityAction) this.b;
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_launch_page_cont_click");
                action.invoke();
                return;

            case 1:
                ImageFunctionResultActivity activity = (ImageFunctionResultActivity) this.b;
                key = ImageFunctionResultActivity.REVISION;
                activity.finish();
                return;

            case 2:
                BillingVideoBaseActivity videoActivity = (BillingVideoBaseActivity) this.b;
                key = BillingVideoBaseActivity.placeholder;
                ((BillingVideoBinding) videoActivity.getBinding()).lifetimeItem.setBackgroundResource(R.drawable.img_subscription_border_selected_video);
                ((BillingVideoBinding) videoActivity.getBinding()).otherPlanItem.setBackgroundResource(R.drawable.img_subscription_border_normal);
                ((BillingVideoBinding) videoActivity.getBinding()).yearItem.setBackgroundResource(R.drawable.img_subscription_border_normal);
                ((BillingVideoBinding) videoActivity.getBinding()).purchaseBar.content.subscriptionNote.setVisibility(4);
                // The lifetime item has just been highlighted and the note hidden with 4
                // (View.INVISIBLE), which keeps its space in the layout. A second tap on the
                // already selected lifetime plan buys it through the continue button.
                if (Intrinsics.areEqual(videoActivity.getSelectedPlanId(), "aic_purchase_lifetime")) {
                    ((BillingVideoBinding) videoActivity.getBinding()).purchaseBar.content.continueButton.performClick();
                } else {
                    // Records the plan and recolors prices, enlarges the lifetime item and shrinks
                    // the old selection, then stores the lifetime item as the current selection.
                    videoActivity.onPlanSelected("aic_purchase_lifetime");
                    videoActivity.updatePriceColors();
                    videoActivity.animateScaleUp(((BillingVideoBinding) videoActivity.getBinding()).lifetimeItem);
                    ViewGroup bannerView = videoActivity.selectedPurchaseItemView;
                    // Throws if no purchase item was ever stored; the following throw null is
                    // unreachable.
                    if (bannerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedPurchaseItemView");
                        throw null;
                    }
                    videoActivity.animateScaleDown(bannerView);
                    videoActivity.selectedPurchaseItemView = ((BillingVideoBinding) videoActivity.getBinding()).lifetimeItem;
                }
                // The revenue call runs on both paths, after a purchase click and after a plain
                // selection.
                AnalyticsUtils.trackAdjustRevenue("", null, 7);
                return;

            default:
                ((DeleteGalleryEnsureDialog) this.b).dismissAllowingStateLoss();
                return;
        }
    }
}
