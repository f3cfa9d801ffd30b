/*
 * One-argument callback whose behavior is chosen by classId. 0 forwards an Integer to a c2.t1_2
 * target; any other value treats the target as a BillingSpecialActivity and reacts to a restore
 * outcome. In that branch a toast appears only after a purchase click, while purchase events are
 * logged whenever the outcome is true.
 */
package app.ui.callbacks;

import android.content.Context;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity;

import app.chat.support.ToastUtils;

public final class BillingRestoreHandler implements kotlin.jvm.functions.Function1, androidx.lifecycle.Observer<Object> {
    public final int classId;
    public final Object coroutineLauncher;

    public BillingRestoreHandler(Object target, int classId) {
        this.classId = classId;
        this.coroutineLauncher = target;
    }

    @Override
    public final Object invoke(Object value) {
        // If classId does not match the target's type, the cast fails with a ClassCastException.
        int classId = this.classId;
        Object target = this.coroutineLauncher;
        switch (classId) {
            case 0:
                ((androidx.compose.runtime.MutableIntState) target).setIntValue((Integer) value);
                return kotlin.Unit.INSTANCE;
            default:
                {
                    BillingSpecialActivity activity = (BillingSpecialActivity) target;
                    Boolean restored = (Boolean) value;
                    boolean clicked = activity.purchaseClicked;
                    Context context = activity.selfActivity;
                    if (clicked) {
                        // purchaseClicked is cleared first, so a second outcome that arrives
                        // without a new click shows no toast.
                        activity.purchaseClicked = false;
                        if (restored) {
                            Context applicationContext = context.getApplicationContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            ToastUtils.showToastResource(applicationContext, R.string.restore_success, 0);
                        } else {
                            Context applicationContext = context.getApplicationContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            ToastUtils.showToastResource(applicationContext, R.string.restore_no_purchase, 0);
                        }
                    }
                    // Logging does not depend on clicked: a true outcome with purchaseClicked
                    // false still calls logPurchaseEvents.
                    if (restored) {
                        activity.logPurchaseEvents();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /** As a LiveData observer, each new value goes through invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
