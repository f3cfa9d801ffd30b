/*
 * Routes a click to one of three actions, chosen by the kind given at construction, and casts the
 * stored target to the type that kind expects. Kind 0 ends selection mode in a HistoryFragment.
 * Kind 1 fires a ChatInputLayout's remove-file callback. Any other kind runs a search on a
 * PromptSearchActivity.
 */
package app.history.dispatch;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        Object target = this.target;
        // A kind that does not match the target's real type makes the cast throw
        // ClassCastException, so the two constructor arguments must be paired.
        switch (currentKind) {
            case 0:
                ((HistoryFragment) target).exitSelection();
                return;
            case 1:
                kotlin.jvm.functions.Function0<kotlin.Unit> onRemoveFileRequested = ((ChatInputLayout) target).onRemoveFileRequested;
                // When no remove-file callback is set, the click is ignored and nothing else
                // happens.
                if (onRemoveFileRequested != null) {
                    onRemoveFileRequested.invoke();
                    return;
                }
                return;
            default:
                PromptSearchActivity activity = (PromptSearchActivity) target;
                activity.performSearch();
                return;
        }
    }
}
