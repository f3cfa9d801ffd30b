/*
 * Click handler where classId 0 reports a like tap to a ChatActionButtonsView's listener, and any
 * other value runs a NetWorkErrorDialog's error action and then closes the dialog.
 */
package app.chat.floatwindow;

import android.view.View;

import app.callbacks.ActivityLaunchActions2;
import com.lansalix.ai.chat.ui.dialog.remind.NetWorkErrorDialog;
import com.lansalix.ai.chat.ui.view.ChatActionButtonsView;

public final class ActionButtonClickListener implements View.OnClickListener {

    public final int classId;
    public final Object target;

    public ActionButtonClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The listener is read at click time, and a null listener makes the tap a no-op.
                ChatActionButtonsView.ActionListener actionListener = ((ChatActionButtonsView) this.target).listener;
                if (actionListener != null) {
                    actionListener.onLikeClicked();
                }
                break;
            default:
                NetWorkErrorDialog dialog = (NetWorkErrorDialog) this.target;
                NetWorkErrorDialog.Builder builder = dialog.actions;
                if (builder != null) {
                    ActivityLaunchActions2 errorInfo = builder.errorInfo;
                    if (errorInfo != null) {
                        errorInfo.invoke();
                    }
                }
                // The dialog is dismissed after the action and also when no builder or action
                // exists; the state-loss variant lets the dismissal go ahead even after the host
                // has saved its state.
                dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
