/*
 * Zero-argument click action whose behaviour depends on kind. With kind 0 it forwards a
 * HomeResource to an AvgResourceClickHandler. Any other value reports a pay-pack event for a
 * BillingConsumableActivity. target and payload are cast inside c() to the types that kind
 * implies, so a mismatch only shows up as a ClassCastException when the click fires.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;

import aid.designer.compose.DialogCallback;

import java.util.HashMap;

import app.billing2.PayPackReporter;

public final class AvgOnClickAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final Object target;

    public final Object payload;

    public AvgOnClickAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Both branches return kotlin.Unit.INSTANCE, whichever kind is used.
        switch (kind) {
            case 0:
                AvgResourceClickHandler handler = (AvgResourceClickHandler) target;
                HomeResource item = (HomeResource) payload;
                handler.invoke(item);
                return kotlin.Unit.INSTANCE;
            default:
                BillingConsumableActivity activity = (BillingConsumableActivity) target;
                HashMap functionId = (HashMap) payload;
                int stable = BillingConsumableActivity.$stable;
                PayPackReporter payPackReporter = PayPackReporter.INSTANCE;
                // The same functionId map is given to the DialogCallback and to
                // PayPackReporter.report, so the callback is built from the data being reported.
                DialogCallback callback = new DialogCallback(1, activity, functionId);

                payPackReporter.getClass();
                PayPackReporter.report(functionId, callback);
                return kotlin.Unit.INSTANCE;
        }
    }
}
