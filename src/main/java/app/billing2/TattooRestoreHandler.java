/*
 * Serves two callbacks chosen by type. Type 0 takes a Boolean restore result for a
 * BillingTattooActivity. If the activity had flagged a restore request, it clears the flag and
 * shows a success or no-purchase toast. Whenever the result is true, it logs purchase events. Any
 * other type forwards the feature string to the stored one-argument callback.
 */
package app.billing2;

import android.content.Context;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity;

import app.chat.support.ToastUtils;

public final class TattooRestoreHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object target;

    /**
     * obj must be a BillingTattooActivity for type 0 and a kotlin.jvm.functions.Function1 otherwise, or the cast in b
     * throws.
     */
    public TattooRestoreHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    BillingTattooActivity activity = (BillingTattooActivity) target;
                    Boolean restored = (Boolean) obj;
                    boolean restoreRequested = activity.restoreRequested;
                    Context context = activity.selfActivity;
                    // The flag is cleared before the toast, so one request yields at most one
                    // toast; results arriving with no pending request show nothing.
                    if (restoreRequested) {
                        activity.restoreRequested = false;
                        if (restored) {
                            kotlin.Lazy mainHandler = ToastUtils.mainHandler;
                            // The toast uses the application context of selfActivity rather than
                            // the activity itself.
                            Context applicationContext = context.getApplicationContext();
                            ToastUtils.showToastResource(applicationContext, R.string.restore_success, 0);
                        } else {
                            kotlin.Lazy mainHandler = ToastUtils.mainHandler;
                            Context applicationContext = context.getApplicationContext();
                            ToastUtils.showToastResource(applicationContext, R.string.restore_no_purchase, 0);
                        }
                    }
                    // This check sits outside the request check, so a true result logs purchase
                    // events even when no restore was requested.
                    if (restored) {
                        activity.logPurchaseEvents();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
                    String feature = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feature, "feature");
                    callback.invoke(feature);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
