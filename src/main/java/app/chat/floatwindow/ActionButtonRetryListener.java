/*
 * Click handler where classId 0 reports a more tap to a ChatActionButtonsView's listener, and any
 * other value runs a NetWorkErrorDialog's retry callback and then dismisses the dialog.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.NetWorkErrorDialog;
import com.lansalix.ai.chat.ui.view.ChatActionButtonsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionButtonRetryListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public ActionButtonRetryListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0<Unit> retryCallback;
        switch (this.classId) {
            case 0:
                // The listener is read at click time, and the tap does nothing while it is null.
                ChatActionButtonsView.ActionListener actionListener = ((ChatActionButtonsView) this.target).listener;
                if (actionListener != null) {
                    actionListener.onMoreClicked();
                }
                break;
            default:
                NetWorkErrorDialog dialog = (NetWorkErrorDialog) this.target;
                NetWorkErrorDialog.Builder builder = dialog.actions;
                // Retry runs before dismissal. With no builder or no retry callback the dialog is
                // still closed, so a tap always ends the dialog.
                if (builder != null && (retryCallback = builder.onRetryCallback) != null) {
                    retryCallback.invoke();
                }
                dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
