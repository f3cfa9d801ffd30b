/*
 * Click handler where classId 0 reports a download tap to a ChatActionButtonsView's listener, and
 * any other value confirms a PermissionRequiredDialog and closes it.
 */
package app.chat.floatwindow;

import android.view.View;

import app.selectphoto.PermissionCallback;
import com.lansalix.ai.chat.ui.dialog.remind.PermissionRequiredDialog;
import com.lansalix.ai.chat.ui.view.ChatActionButtonsView;

public final class PermissionDialogClickListener implements View.OnClickListener {

    public final int classId;
    public final Object target;

    public PermissionDialogClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The listener is read at click time, and the tap does nothing while it is null.
                ChatActionButtonsView.ActionListener actionListener = ((ChatActionButtonsView) this.target).listener;
                if (actionListener != null) {
                    actionListener.onDownloadClicked();
                }
                break;
            default:
                PermissionRequiredDialog dialog = (PermissionRequiredDialog) this.target;
                // handled is set first, so it is already true while the confirm callback runs and
                // when the dialog is dismissed, even when no callback is set.
                dialog.setHandled(true);
                kotlin.jvm.functions.Function0 permissionCallback = dialog.getCallback();
                if (permissionCallback != null) {
                    permissionCallback.invoke();
                }
                dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
