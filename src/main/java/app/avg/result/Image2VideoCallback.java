/*
 * Dispatches one single-argument callback by kind across three screens. Kind 0 checks a picked
 * image Uri for AvgVideoResultActivity, kind 1 writes a Boolean into a holder, and any other kind
 * reacts to a result on the billing screen. The casts in each branch depend on target matching the
 * kind.
 */
package app.avg.result;

import android.net.Uri;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity;
import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import app.chat.support.ToastUtils;
import app.chat.viewmodel.SubscriptionViewModel;
import com.lansalix.ai.chat.assistant.robot.databinding.ActivityAlignAid2BillingBinding;

public final class Image2VideoCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object target;

    /**
     * As in the other kind-based callbacks, target comes first and kind second.
     */
    public Image2VideoCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AvgVideoResultActivity activity = (AvgVideoResultActivity)target;
                Uri uri = (Uri)p;
                AvgVideoResultActivity.Launcher companion = AvgVideoResultActivity.Launcher;
                // A null Uri shows the cannot-open-image toast and returns early, so onMediaReady
                // runs only for a real Uri.
                if (uri == null) {
                    kotlin.Lazy toastState = ToastUtils.lazyInstance;
                    ToastUtils.showToast(activity.context, R.string.cant_open_the_image, 0);
                    return kotlin.Unit.INSTANCE;
                }
                activity.onMediaReady();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.MutableState pointerInput = (androidx.compose.runtime.MutableState)target;
                Boolean showAdHint = (Boolean)p;
                Image2VideoActivity.Launcher companion2 = Image2VideoActivity.Launcher;
                // The Boolean is written unchanged into the target through setValue, including
                // null if p was null.
                pointerInput.setValue(showAdHint);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                BillingAlignAid2Activity billingActivity = (BillingAlignAid2Activity)target;
                Boolean canLoadAd = (Boolean)p;
                int i = BillingAlignAid2Activity.$stable;
                ((ActivityAlignAid2BillingBinding)billingActivity.getBinding()).subBtnTry.setClickable(true);
                AiChatApplication app = AiChatApplication.instance;
                // onSubscribed is called only when SubscriptionViewModel reports an active
                // subscription; otherwise the screen stays as it is.
                if (SubscriptionViewModel.isSubscribedUser()) {
                    billingActivity.onSubscribed();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
