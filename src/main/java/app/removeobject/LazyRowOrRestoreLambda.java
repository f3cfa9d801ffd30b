/*
 * One-argument callback picked by kind. Kind 0 fills a list scope with menu content built from the
 * colors. Any other kind handles the Boolean outcome of a purchase restore on
 * BillingAlignDorraTra2Activity.
 */
package app.removeobject;

import android.content.Context;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;

import app.chat.support.ToastUtils;
import app.theme.AppColors;

public final class LazyRowOrRestoreLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public LazyRowOrRestoreLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                AppColors colors = (AppColors) target;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                ItemsContentRenderer content = new ItemsContentRenderer(colors);
                // Calls app.ui.compose.JvmCompose.c on the scope with count 5 and a ComposableLambdaImpl wrapping MenuItemContent.
                app.ui.compose.JvmCompose.items(scope, 5, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-59664931, true, content), 6);
                return kotlin.Unit.INSTANCE;
            }
        }
        BillingAlignDorraTra2Activity activity = (BillingAlignDorraTra2Activity) target;
        Boolean success = (Boolean) obj;
        boolean restoring = activity.purchaseStarted;
        Context context = activity.selfActivity;
        // A toast shows only when a restore was in progress. The flag is cleared first, so a later
        // result with no new restore shows no toast.
        if (restoring) {
            activity.purchaseStarted = false;
            if (success) {
                Context applicationContext = context.getApplicationContext();
                // Both toasts use the application context taken from the activity context.
                ToastUtils.showToastResource(applicationContext, R.string.restore_success, 0);
            } else {
                Context applicationContext = context.getApplicationContext();
                ToastUtils.showToastResource(applicationContext, R.string.restore_no_purchase, 0);
            }
        }
        // Premium is granted on any success, whether or not a restore was in progress.
        if (success) {
            activity.onPremiumGranted();
        }
        return kotlin.Unit.INSTANCE;
    }
}
