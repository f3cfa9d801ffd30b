/*
 * A single-argument setter that writes its argument into fields of target and returns kotlin.Unit.INSTANCE.
 * Kind 0 stores a string as the chat message adapter's draft text. Other kinds split the argument
 * into a product id and a pending purchase on the billing activity.
 */
package app.callbacks;

import com.android.billingclient.api.Purchase;
import com.lansalix.ai.chat.ui.activity.BillingActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatAndBillingSetter implements kotlin.jvm.functions.Function1, androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final Object target;

    public ChatAndBillingSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                ChatFragment fragment = (ChatFragment) target;
                String value = (String) o;
                fragment.getMessageAdapter().draftText = value;
                break;
            }
            default: {
                BillingActivity activity = (BillingActivity) target;
                kotlin.Pair pair = (kotlin.Pair) o;
                // The argument's a must be a String and its b a Purchase, otherwise the casts
                // throw; both fields are assigned together from the one argument.
                activity.productId = (String) pair.getFirst();
                activity.pendingPurchase = (Purchase) pair.getSecond();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** As a LiveData observer, each new value goes through invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
