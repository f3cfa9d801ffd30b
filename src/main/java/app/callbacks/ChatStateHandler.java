/*
 * Three state callbacks share this class by variant: variant 0 sets an input flag from the live
 * line count, variant 1 keeps the premium flag in MMKV and a live data pair in line with a user
 * info response, and the last variant wires result handlers for the logo maker screen.
 */
package app.callbacks;

import app.chat.viewmodel.PurchaseState;
import app.common.ActivityAction;
import app.chat.generate.GenerateTask;
import app.logo.ui.ApplyGenerateResultHandler;
import app.logo.ui.BillingClickHandler;
import app.ui.binding.ChatFragmentBinding;
import com.lansalix.ai.chat.network.bean.response.GetUserInfoResponse;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.tencent.mmkv.MMKV;

public final class ChatStateHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Object target;

    public ChatStateHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ChatFragmentBinding chatFragmentBinding = (ChatFragmentBinding) this.target;
                ChatInputLayout.State state = (ChatInputLayout.State) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
                // The line count is read from the binding when the update runs, so 4 lines give
                // true and 3 lines give false.
                return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, chatFragmentBinding.chatInput.getInputSnapshot().lineCount > 3, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -129, 127);
            case 1:
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) this.target;
                GetUserInfoResponse getUserInfoResponse = (GetUserInfoResponse) obj;
                kotlin.Pair pair = (kotlin.Pair) liveData.getValue();
                // A null pair from liveData.getValue() leaves purchaseState null, and the invite check
                // below treats that as not yet ByInvite.
                PurchaseState purchaseState = pair != null ? (PurchaseState) pair.getSecond() : null;
                if (getUserInfoResponse.isPremium()) {
                    // The assignment inside the condition sets purchaseState to ByInvite before it
                    // is posted; a premium response that is not by invite, or one already recorded
                    // as ByInvite, changes nothing.
                    if (getUserInfoResponse.isPremiumByInvite() && purchaseState != (purchaseState = PurchaseState.ByInvite)) {
                        MMKV.j().putBoolean("is_premium", true);
                        liveData.setValue(new kotlin.Pair<>(Boolean.TRUE, purchaseState));
                    }
                } else {
                    // A non-premium response writes false and posts (FALSE, None) every time, even
                    // when that is already the current value.
                    MMKV.j().putBoolean("is_premium", false);
                    liveData.setValue(new kotlin.Pair<>(Boolean.FALSE, PurchaseState.None));
                }
                return kotlin.Unit.INSTANCE;
            default:
                DorraTraMultiTabActivity dorraTraMultiTabActivity = (DorraTraMultiTabActivity) this.target;
                GenerateTask.EffectHandlers effectHandlers = (GenerateTask.EffectHandlers) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectHandlers, "<this>");
                // Each call replaces any handlers set earlier on the same EffectHandlers, binding
                // finish, output and error to this activity.
                effectHandlers.onFinish = new ApplyGenerateResultHandler(dorraTraMultiTabActivity);
                effectHandlers.onOutput = new ActivityAction(dorraTraMultiTabActivity, 1);
                effectHandlers.onError = new BillingClickHandler(dorraTraMultiTabActivity);
                return kotlin.Unit.INSTANCE;
        }
    }
}
