/*
 * Routes clicks from five unrelated screens through one listener type: the constructor stores a
 * target object and a case number, and onClick casts the target to the type that case needs and
 * runs that case's action. Case 0 logs a launch-page continue event and then runs a start action.
 * Case 1 opens a photo preview, case 2 selects or buys the yearly plan on the video billing
 * screen, and case 3 closes the keyboard-enabled activity. Any other number forwards the click to
 * a delete-history dialog's confirm listener. The case number must match the target's type, or the
 * cast throws ClassCastException.
 */
package app.start;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import binding.BillingVideoBinding;
import app.callbacks.StartActivityAction;
import app.chat.support.AnalyticsUtils;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.compose.ui.PhotoPreviewDialog;
import com.lansalix.ai.chat.ui.activity.KeyboardEnabledActivity;
import com.lansalix.ai.chat.ui.billing.BillingVideoBaseActivity;
import com.lansalix.ai.chat.ui.dialog.remind.DeleteHistoryEnsureDialog;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Case selector: chooses the branch of onClick, and so the type that b must have.
     */
    public final int a;
    /**
     * Object the chosen branch casts and acts on.
     */
    public final Object b;

    public ActivityClickListener(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 0:
                StartActivityAction action = (StartActivityAction) this.b;
                Bundle bundle = new Bundle();
                // The event carries an empty title parameter.
                bundle.putString("title", "");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_launch_page_cont_click");
                // The event is logged before the action runs, so it is recorded even when the
                // action leaves the screen.
                action.invoke();
                return;

            case 1:
                ImageFunctionResultActivity activity = (ImageFunctionResultActivity) this.b;
                // The preview opens only while isLoading is true and an image path is set; in
                // every other state the click does nothing.
                if (!activity.isLoading) return;
                String path = activity.imagePath;
                if (path == null) return;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                PhotoPreviewDialog.Companion.show(supportFragmentManager, path);
                return;

            case 2:
                BillingVideoBaseActivity videoActivity = (BillingVideoBaseActivity) this.b;
                int key = BillingVideoBaseActivity.placeholder;

                ((BillingVideoBinding) videoActivity.getBinding()).yearItem.setBackgroundResource(R.drawable.img_subscription_border_selected_video);
                ((BillingVideoBinding) videoActivity.getBinding()).otherPlanItem.setBackgroundResource(R.drawable.img_subscription_border_normal);
                ((BillingVideoBinding) videoActivity.getBinding()).lifetimeItem.setBackgroundResource(R.drawable.img_subscription_border_normal);
                ((BillingVideoBinding) videoActivity.getBinding()).purchaseBar.content.subscriptionNote.setVisibility(0);

                // The yearly item has just been highlighted and the subscription note shown (0 is
                // View.VISIBLE). If the yearly plan is already selected, this second tap buys it
                // by clicking the continue button; otherwise the tap only selects it.
                if (Intrinsics.areEqual(videoActivity.getSelectedPlanId(), "aichat.one.year.notrial.sub")) {
                    ((BillingVideoBinding) videoActivity.getBinding()).purchaseBar.content.continueButton.performClick();
                } else {
                    // Selecting records the plan id, recolors prices, enlarges the yearly item and
                    // shrinks the previously selected one, then stores the yearly item so the next
                    // plan change shrinks it.
                    videoActivity.onPlanSelected("aichat.one.year.notrial.sub");
                    videoActivity.updatePriceColors();
                    videoActivity.animateScaleUp(((BillingVideoBinding) videoActivity.getBinding()).yearItem);
                    ViewGroup previousContainer = videoActivity.selectedPurchaseItemView;
                    // If no purchase item was ever stored,
                    // throwUninitializedPropertyAccessException throws here, so the following
                    // throw null is never reached.
                    if (previousContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedPurchaseItemView");
                        throw null;
                    }
                    videoActivity.animateScaleDown(previousContainer);
                    videoActivity.selectedPurchaseItemView = ((BillingVideoBinding) videoActivity.getBinding()).yearItem;
                }
                return;

            case 3:
                KeyboardEnabledActivity enabledActivity = (KeyboardEnabledActivity) this.b;
                int enabledKey = KeyboardEnabledActivity.DEFAULT_STATE;
                // Closing only finishes the activity; no result is set here.
                enabledActivity.finish();
                return;

            default:
                DeleteHistoryEnsureDialog dialog = (DeleteHistoryEnsureDialog) this.b;
                DeleteHistoryEnsureDialog.ConfirmListener listener = dialog.getConfirmListener();

                // With no confirm listener set, the click is ignored.
                if (listener != null) {
                    listener.onConfirm();
                    return;
                }

                return;
        }
    }
}
