/*
 * Puts four one-argument callbacks behind one type, selected by classId and acting on target. They
 * forward a rectangle with manual mode, re-enable a purchase
 * button and react to subscription, store a settings string, or update the free-premium label in a
 * chat title. Each branch casts both the argument and target, so the id must match the types
 * supplied.
 */
package app.removeobject;

import android.content.Context;
import android.widget.TextView;

import app.ui.binding.ActivityBinding;
import databinding.ChatTitleBinding;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView;
import com.tencent.mmkv.MMKV;

import kotlin.Pair;
import kotlin.Unit;
import app.chat.viewmodel.PurchaseState;
import java.util.Arrays;
import app.chat.support.ExtensionsKt;
import app.chat.viewmodel.SubscriptionViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class ChatTitleBindCallback implements Function1 {
    public final int classId;
    public final Object target;

    public ChatTitleBindCallback(Object this$0, int $r8$classId) {
        this.classId = $r8$classId;
        this.target = this$0;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.classId;
        Object wrapped = this.target;
        switch (branch) {
            case 0:
                Rect position = (Rect) obj;
                // The mode is fixed, so the wrapped two-argument callback always receives MANUAL
                // together with the rectangle.
                Intrinsics.checkNotNullParameter(position, "it");
                ((Function2) wrapped).invoke(AssistantMode.MANUAL, position);
                return Unit.INSTANCE;
            // Kind 1 (text into another version's business-card input, businessCard.content.input)
            // stands in ChatTitleBindCallbackOtherVersionKinds.java, out of the build; no file builds it.
            case 2:
                BillingAlignDorraTra2Activity this_$receiver = (BillingAlignDorraTra2Activity) wrapped;
                Boolean it2 = (Boolean) obj;
                // The purchase button becomes clickable again before the subscription check,
                // whatever that check returns.
                ((ActivityBinding) this_$receiver.getBinding()).purchaseButton.setClickable(true);
                AiChatApplication app = AiChatApplication.instance;
                // onSubscribed runs only when the subscription check reports true.
                if (SubscriptionViewModel.isSubscribedUser()) {
                    this_$receiver.onSubscribed();
                }
                return Unit.INSTANCE;
            // Kind 3 (text of another version's settings screen) stands in ChatTitleBindCallbackOtherVersionKinds.java.
            default:
                ChatTitleBinding binding = ((ChatTitleView) wrapped).getBinding();
                Pair titleState = (Pair) obj;
                // The label shows only when the purchase state in the pair's second slot is
                // ByInvite; any other state hides it with GONE.
                if ((PurchaseState) titleState.getSecond() == PurchaseState.ByInvite) {
                    TextView textView = binding.tvDaysFree;
                    textView.setVisibility(0);
                    AiChatApplication app2 = AiChatApplication.instance;
                    AiChatApplication.AppHolder.getInstance().getPreferences();
                    // Remaining days come from the default MMKV store under key_free_day,
                    // defaulting to 0 when the key is absent.
                    int days = MMKV.defaultMMKV().getInt("key_free_day", 0);
                    String result;
                    // A count above one fills the days-left format string, so 3 yields that text
                    // with 3. A count of 1, 0 or below shows the single-day string instead.
                    if (days > 1) {
                        Context textView2 = textView.getContext();
                        result = String.format(ExtensionsKt.getStringOrEmpty(R.string.days_of_free_premium_left, textView2), Arrays.copyOf(new Object[]{Integer.valueOf(days)}, 1));
                    } else {
                        Context textView3 = textView.getContext();
                        result = ExtensionsKt.getStringOrEmpty(R.string.one_day_of_free_premium_left, textView3);
                    }
                    textView.setText(result);
                    return Unit.INSTANCE;
                }
                binding.tvDaysFree.setVisibility(8);
                return Unit.INSTANCE;
        }
    }
}
