/*
 * Answers whether a chat history tab is the one on screen. The result is true only when the
 * fragment is added, has a view, and its parent HistoryFragment reports the same tab type as the
 * fragment's own tabType. Every other case gives false.
 */
package app.history.dispatch;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment;

public final class ChatTypeVisibilityCheck implements kotlin.jvm.functions.Function0 {
    public final HistoryTypeChatFragment chatFragment;

    public ChatTypeVisibilityCheck(HistoryTypeChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final Object invoke() {
        HistoryTypeChatFragment chatFragment = this.chatFragment;
        boolean zIsAdded = chatFragment.isAdded();
        if (zIsAdded && chatFragment.getView() != null) {
            Object objA;
            try {
                Fragment parentFragment = chatFragment.getParentFragment();
                HistoryFragment historyFragment;
                // If the parent is another type or missing, historyFragment stays null and the tab
                // type is null. A null type matches only when chatFragment.tabType is also null.
                if (parentFragment instanceof HistoryFragment) {
                    historyFragment = (HistoryFragment) parentFragment;
                } else {
                    historyFragment = null;
                }
                HistoryTab obj = historyFragment != null ? historyFragment.getCurrentTabType() : null;
                if (obj == chatFragment.tabType) {
                    objA = Boolean.TRUE;
                } else {
                    objA = Boolean.FALSE;
                }
            } catch (Throwable th) {
                // A throwable raised while reading the parent or the tab type is passed to
                // kotlin.ResultKt.createFailure, and its result takes the place of the Boolean.
                objA = kotlin.ResultKt.createFailure(th);
            }
            Object obj2 = Boolean.FALSE;
            // Any result that is an kotlin.Result.Failure becomes false before the cast to Boolean, so the
            // cast below only ever sees a Boolean.
            if (objA instanceof kotlin.Result.Failure) {
                objA = obj2;
            }
            if (((Boolean) objA).booleanValue()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
