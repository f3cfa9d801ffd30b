/*
 * A Function1 callback with three behaviors chosen by mode. Mode 0 handles a saved file's URI in a
 * ChatFragment by showing a success toast and requesting a review. Mode 1 handles a purchase
 * result in a billing activity: it shows a restore toast only when a restore was requested, and
 * logs purchase events on success. The default is a predicate that tests whether a popular item's
 * type is in the held list.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.adapter.ChatPopularItem;
import app.chat.support.ReviewPrompter;
import app.chat.support.ToastUtils;

import java.util.List;

public final class ChatCallbacks implements Function1 {
    public final int mode;
    public final Object target;

    public ChatCallbacks(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            default: {
                List types = (List) this.target;
                ChatPopularItem popularItem = (ChatPopularItem) input;
                Intrinsics.checkNotNullParameter(popularItem, "it");
                // Returns a boxed Boolean. An item whose type is not in the list gives false, so
                // an empty list rejects every item.
                return types.contains(popularItem.getType());
            }

            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                Uri fileUri = (Uri) input;
                // A null URI skips both the toast and the review request.
                if (fileUri != null) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        ToastUtils.showToastResource(context, R.string.save_successful, 0);
                    }
                    FragmentActivity activity = fragment.getActivity();
                    // The toast and the review each check their own dependency, so a missing
                    // activity still allows the toast.
                    if (activity != null) {
                        ReviewPrompter.instance.getClass();
                        ReviewPrompter.requestReview(activity);
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                BillingAlignAid2Activity activity = (BillingAlignAid2Activity) this.target;
                Boolean purchaseResult = (Boolean) input;
                boolean restoreRequested = activity.restoreRequested;
                Context context = activity.selfActivity;
                // The flag is cleared before the toast, so a later result with no new restore
                // request shows no restore toast.
                if (restoreRequested) {
                    activity.restoreRequested = false;
                    if (purchaseResult) {
                        // The toast uses the application context rather than the activity itself.
                        Context appContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                        ToastUtils.showToastResource(appContext, R.string.restore_success, 0);
                    } else {
                        Context appContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                        ToastUtils.showToastResource(appContext, R.string.restore_no_purchase, 0);
                    }
                }
                // Purchase events are logged for any true result, whether or not a restore was
                // requested. A null result throws when it is unboxed.
                if (purchaseResult) {
                    activity.logPurchaseEvents();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
