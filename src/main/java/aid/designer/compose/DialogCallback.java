/*
 * One-argument callback whose role is chosen by kind, with owner and extra holding the objects
 * each role needs. Kind 0 stores a picked HueEntity in a selection state and then notifies the
 * SelectColor step's onSelected. Any other kind takes a Boolean result on the billing screen: on
 * true it sets PayPackReporter.purchaseSucceeded and finishes the activity, and on false it offers a
 * retry dialog.
 */
package aid.designer.compose;

import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;
import com.lansalix.ai.chat.ui.dialog.remind.ReportPayPackRetryDialog;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import java.util.HashMap;

public final class DialogCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object extra;
    public final Object owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AidStepParams.SelectColor selectColor = (AidStepParams.SelectColor) this.owner;
                androidx.compose.runtime.MutableState selectedState = (androidx.compose.runtime.MutableState) this.extra;
                content.catalog.HueEntity hueEntity = (content.catalog.HueEntity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hueEntity, "it");
                // The state is set before onSelected runs, so the listener already finds the new
                // hue in selectedState.
                selectedState.setValue(hueEntity);
                selectColor.getClickBackendResource().getOnClick().invoke(hueEntity);
                return kotlin.Unit.INSTANCE;
            default:
                BillingConsumableActivity billingConsumableActivity = (BillingConsumableActivity) this.owner;
                HashMap hashMap = (HashMap) this.extra;
                int i = BillingConsumableActivity.DEFAULT_VALUE;
                if (((Boolean) obj).booleanValue()) {
                    app.billing2.PayPackReporter.INSTANCE.getClass();
                    // purchaseSucceeded is set before finish(), so it is already true while the activity
                    // is closing.
                    app.billing2.PayPackReporter.purchaseSucceeded = true;
                    billingConsumableActivity.finish();
                } else {
                    // The retry action wraps this same activity and hashMap, so a retry works on
                    // the data this callback was given.
                    app.avg.compose.AvgOnClickAction retryAction = new app.avg.compose.AvgOnClickAction(1, billingConsumableActivity, hashMap);
                    // The dialog is shown only when the fragment manager's P() returns false and
                    // its K flag is false; otherwise the retry action is built but never shown.
                    if (!billingConsumableActivity.getSupportFragmentManager().isStateSaved() && !billingConsumableActivity.getSupportFragmentManager().isDestroyed()) {
                        ReportPayPackRetryDialog reportPayPackRetryDialog = new ReportPayPackRetryDialog();
                        reportPayPackRetryDialog.retryHelper = new app.billing2.MainThreadHolder(retryAction);
                        reportPayPackRetryDialog.show(billingConsumableActivity.getSupportFragmentManager(), "retry");
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public DialogCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
    }
}
