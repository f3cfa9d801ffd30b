/*
 * Callback whose kind picks one of four reactions. Kind 0 refreshes a HistoryFragment when a
 * non-null Long arrives. Kind 1 copies a ChatFragment's pause flag into a ChatLinkInputLayout.
 * Kind 2 reacts to a generation scope state in AidGeneratingActivity. The default kind clears the
 * selected option in a result chat state. The first three kinds return kotlin.Unit.INSTANCE, and the default
 * kind returns a state.
 */
package app.history.dispatch;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.image.designer.aid.AidGeneratingActivity;
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout;
import com.safedk.android.utils.Logger;

import app.chat.state.ScopeEvent;
import aid.resultchat.AidResultChatUiState;
import aid.resultchat.OptionItem;

public final class AidStateCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public AidStateCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int currentKind = this.kind;
        Object target = this.target;
        switch (currentKind) {
            case 0:
                HistoryFragment historyFragment = (HistoryFragment) target;
                // Only whether the value is null matters, and the number itself is never read. For
                // example, 0L still triggers a refresh.
                if ((Long) o == null) {
                    return kotlin.Unit.INSTANCE;
                }
                historyFragment.refresh();
                return kotlin.Unit.INSTANCE;
            case 1:
                ChatLinkInputLayout chatLinkInputLayout = (ChatLinkInputLayout) target;
                ChatFragment it = (ChatFragment) o;
                int i = ChatLinkInputLayout.LOG_TAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // disabled is overwritten from isPaused on every call, so it follows the
                // fragment's current flag instead of keeping an old value.
                chatLinkInputLayout.disabled = it.isPaused;
                return kotlin.Unit.INSTANCE;
            case 2:
                AidGeneratingActivity aidGeneratingActivity = (AidGeneratingActivity) target;
                ScopeEvent.ScopeState scopeState = (ScopeEvent.ScopeState) o;
                AidGeneratingActivity.Companion companion = AidGeneratingActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeState, "it");
                // When isNightMode is false, the billing intent for taskType is started from
                // selfActivity and refresh on resume is switched on. When it is true, only the
                // image error is shown and nothing is launched.
                boolean nightMode = aidGeneratingActivity.isNightMode();
                BaseComposeActivity selfActivity = aidGeneratingActivity.selfActivity;
                if (!nightMode) {
                    // If getBillingIntent returns null, the helper below skips the start but still
                    // writes its log line.
                    logAndStartActivity(selfActivity, Constants.INSTANCE.getBillingIntent(selfActivity, aidGeneratingActivity.getTaskType()));
                    aidGeneratingActivity.setResumeRefresh(true);
                } else {
                    aidGeneratingActivity.setImageErrorVisible(true);
                }
                return kotlin.Unit.INSTANCE;
            default:
                OptionItem optionItem = (OptionItem) target;
                AidResultChatUiState currentState = (AidResultChatUiState) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentState, "currentState");
                // A copy is made through copyWithDefaults only when selectedOption is this exact
                // OptionItem, compared by reference. Any other state is returned unchanged as the
                // same instance.
                return currentState.selectedOption == optionItem
                        ? AidResultChatUiState.copyWithDefaults(currentState, null, null, null, null, null, null, null, null, false, false, false, false,
                        false, false, null, 32511) : currentState;
        }
    }

    // Logs the call and starts the activity; a null intent is ignored.
    public static void logAndStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
