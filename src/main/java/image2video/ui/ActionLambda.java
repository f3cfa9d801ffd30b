/*
 * Runs one of four no-argument actions on the captured target, chosen by kind. The actions are:
 * clearing a selection's source, resetting both plan backgrounds of a billing activity, setting a
 * v1_2 to null, and starting a hair style task.
 */
package image2video.ui;

import app.chat.generate.UploadFile;
import app.ui.binding.LanguageSelectionState;


import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.billing.common.BillingTrialBaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int kind;

    public final Object target;

    public ActionLambda(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((LanguageSelectionState) obj).setSourceState(UploadFile.EMPTY);
                return Unit.INSTANCE;
            case 1:
                BillingTrialBaseActivity billingActivity = (BillingTrialBaseActivity) obj;
                // Both plan containers get the same resource from getPlanBackgroundRes().
                billingActivity.getBinding2().getYearly().getRoot().setBackgroundResource(billingActivity.getContentLayoutId());
                billingActivity.getBinding2().getWeekly().getRoot().setBackgroundResource(billingActivity.getContentLayoutId());
                return Unit.INSTANCE;
            case 2:
                ((androidx.compose.runtime.MutableState) obj).setValue(null);
                return Unit.INSTANCE;
            default:
                // Kind 3 and every higher value land here. createTask gets the current selected
                // index with false, unlike the selection handler, which passes true.
                HairStyleActivity hairActivity = (HairStyleActivity) obj;
                hairActivity.createTask(hairActivity.selectedIndexState.getIntValue(), false);
                return Unit.INSTANCE;
        }
    }
}
