/*
 * Click listener that dispatches on kind: 0 asks an AagInputLayout for the keyboard, 1 finishes
 * the feedback screen, and any other value runs the action of a what's-new dialog and then
 * dismisses it. The target must be of the type its kind expects, or the cast fails on click.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.FeedbackActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.WhatsNewBottomDialog;
import com.lansalix.ai.chat.ui.view.AagInputLayout;

import app.chat.support.WhatsNewAction;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        target = obj;
        kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = target;
        switch (kind) {
            case 0:
                AagInputLayout aagInputLayout = (AagInputLayout) obj;
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = aagInputLayout.getOnKeyboardRequested();
                // A registered keyboard listener takes priority; requestChatFragment is the
                // fallback only when none is set.
                if (function0 != null) {
                    function0.invoke();
                    return;
                } else {
                    aagInputLayout.requestChatFragment();
                    return;
                }
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                feedbackActivity.finish();
                return;
            default:
                WhatsNewBottomDialog dialog = (WhatsNewBottomDialog) obj;
                WhatsNewBottomDialog.WhatsNewItem whatsNewItem = dialog.getContent();
                if (whatsNewItem != null) {
                    WhatsNewAction action = whatsNewItem.bodyData;
                    if (action != null) {
                        action.c();
                    }
                }
                // The dialog is dismissed whether or not an action ran, and state loss is allowed
                // so it can close even after state has been saved.
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
