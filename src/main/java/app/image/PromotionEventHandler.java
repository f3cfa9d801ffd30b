/*
 * Function callbacks for two screens, chosen by kind. Kind 0 watches touch events on an image
 * operation view and snaps its photo zoom back to 1.0 when a gesture ends. Any other kind reacts
 * to a result on the yearly promotion billing screen: it shows loading, then completes the
 * purchase flow if a subscription flag is already set.
 */
package app.image;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import app.chat.viewmodel.SubscriptionViewModel;

import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import photo.ScaleController;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionEventHandler implements Function1 {
    public final int kind;
    public final KeyEvent.Callback target;

    public PromotionEventHandler(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ImageOperationView imageOperationView = (ImageOperationView) this.target;
                MotionEvent motionEvent = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent, "ev");
                int action = motionEvent.getAction();
                // ANDing with getAction() leaves the masked action unchanged, since the masked
                // code is just the low bits of the raw action.
                int actionMasked = motionEvent.getActionMasked() & action;
                // Reset the zoom when the gesture ends
                if (actionMasked == 1 || actionMasked == 3 || actionMasked == 4) {
                    // Codes 1, 3 and 4 are the MotionEvent up, cancel and outside actions.
                    ScaleController attacher = imageOperationView.binding.photoView.attacher;
                    View imageView = attacher.imageView;
                    // Scale 1.0 is applied about the point at half the image view's right and
                    // bottom edges, with animation enabled.
                    attacher.setScale(1.0f, imageView.getRight() / 2, imageView.getBottom() / 2, true);
                }
                return Unit.INSTANCE;
            }
            default: {
                BillingYearPromotionActivity billingYearPromotionActivity = (BillingYearPromotionActivity) this.target;
                Boolean result = (Boolean) obj;
                int defaultFlag = BillingYearPromotionActivity.DEFAULT_FLAG;
                // Loading is shown before the flag is read, so it stays on here when the flag is
                // false.
                billingYearPromotionActivity.setLoading(true);
                billingYearPromotionActivity.viewModel.getClass();
                if (SubscriptionViewModel.readSubscribedFlag()) {
                    billingYearPromotionActivity.handleSuccessfulPurchase();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
