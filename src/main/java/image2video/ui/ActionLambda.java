/*
 * Runs one of four no-argument actions on the captured target, chosen by kind. The actions are:
 * clearing a selection's source, resetting both plan backgrounds of a billing activity, setting a
 * v1_2 to null, and starting a hair style task.
 */
package image2video.ui;

import app.chat.generate.UploadFile;
import app.ui.binding.LanguageSelectionState;

import c2.v1_2;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.billing.common.BillingTrialBaseActivity;

import et.i0_2;

import tt.a_2;

public final class ActionLambda implements a_2 {
    public final int kind;

    public final Object target;

    public ActionLambda(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object c() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((LanguageSelectionState) obj).setSourceState(UploadFile.EMPTY);
                return i0_2.a;
            case 1:
                BillingTrialBaseActivity billingActivity = (BillingTrialBaseActivity) obj;
                // Both plan containers get the same resource from getPlanBackgroundRes().
                billingActivity.getBinding().planFirst.container.setBackgroundResource(billingActivity.getPlanBackgroundRes());
                billingActivity.getBinding().planSecond.container.setBackgroundResource(billingActivity.getPlanBackgroundRes());
                return i0_2.a;
            case 2:
                ((v1_2) obj).setValue(null);
                return i0_2.a;
            default:
                // Kind 3 and every higher value land here. createTask gets the current selected
                // index with false, unlike the selection handler, which passes true.
                HairStyleActivity hairActivity = (HairStyleActivity) obj;
                hairActivity.createTask(hairActivity.selectedIndexState.s(), false);
                return i0_2.a;
        }
    }
}
