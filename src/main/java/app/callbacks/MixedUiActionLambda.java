/*
 * Runs one of three unrelated actions, chosen by kind when the object is built: 0 rebuilds a
 * chat-input state with the chat hint taken from the fragment in target, 1 shows or hides
 * settings-screen views from a boolean flag, and any other value opens the filter screen for an
 * image path. target and the argument must both be the types the chosen branch casts to, or invoke
 * throws ClassCastException.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.ImageOperationView;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.tencent.mmkv.MMKV;

import app.ui.binding.ActivitySettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MixedUiActionLambda implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls into the default branch.
     */
    public final int kind;
    public final Object target;

    public MixedUiActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
                Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
                // Returns a copy of the given state where only the hint text changes, to the
                // fragment's chat hint string; the other fields come from the current state.
                return ChatInputLayout.State.copy$default(updateChatInput, false, false, ((ChatFragment) obj2).getString(R.string.hint_chat), false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -5, 127);
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                Boolean bool = (Boolean) obj;
                settingsActivity.getBinding().icon.setVisibility(bool.booleanValue() ? View.GONE : View.VISIBLE);
                View root = settingsActivity.getBinding().signInEntry.root;
                Intrinsics.checkNotNullExpressionValue(root, "root");
                // Shown only when the flag is set and the account is not signed in
                root.setVisibility((bool.booleanValue() && MMKV.j().e(0, "key_account_sign_in") != 1) ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            default:
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) obj2;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "path");
                BaseComposeActivity baseComposeActivity = apeFunctionResultActivity.selfActivity;
                ImageOperationView imageOperationView = apeFunctionResultActivity.operationView;
                // The filter screen is started from the activity's own reference with the
                // picked path and the view's history path; if operationView was
                // never set, nothing opens and the branch throws instead of returning.
                if (imageOperationView != null) {
                    ApeFilterActivity.FilterHelper.start(baseComposeActivity, str, imageOperationView.getHistoryPath());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("operationView");
                throw null;
        }
    }
}
