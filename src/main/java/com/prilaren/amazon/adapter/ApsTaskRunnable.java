/*
 * Runs delayed work chosen by taskId. For task 0, target is an ApsInitCheckCallback, as
 * OxApsManager.checkApsInit posts it, and it receives the SDK's initialization state at run time.
 * For any other id, target is treated as an activity and its pending action runs.
 */
package com.prilaren.amazon.adapter;

import com.amazon.device.ads.AdRegistration;
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ApsTaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public ApsTaskRunnable(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (taskId) {
            case 0:
                OxApsManager.ApsInitCheckCallback callback =
                        (OxApsManager.ApsInitCheckCallback) obj;
                // Task 0 needs a non-null target, or this check throws.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // Reports the state at run time, which can still be false.
                callback.onResult(AdRegistration.isInitialized());
                return;
            default:
                BillingAlignDorraTra2Activity activity = (BillingAlignDorraTra2Activity) obj;
                activity.runPendingAction();
                return;
        }
    }
}
