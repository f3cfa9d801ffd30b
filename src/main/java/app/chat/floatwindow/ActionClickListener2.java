/*
 * Click listener with two roles chosen by type. Type 0 forwards the click to a
 * ChatActionButtonsView's listener as a click on its action button. Any other type handles a
 * PermissionRequiredDialog: it marks the dialog as returning from settings, launches the system
 * app-details settings screen through the camera action's settings launcher when a holder exists,
 * and dismisses the dialog.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatActionButtonsView;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        boolean z = true;
        if (i != 0) {
            // Other types (a permission dialog with a settings holder and a resumed-from-settings flag,
            // which this version's PermissionRequiredDialog does not have) are kept in
            // ActionClickListener2OtherVersionKinds.java, out of the build.
            return;
        }
        ChatActionButtonsView chatActionButtonsView = (ChatActionButtonsView) this.target;
        ChatActionButtonsView.ActionListener actionListener = chatActionButtonsView.listener;
        // With no listener the click is ignored.
        if (actionListener != null) {
            actionListener.onItemClicked(chatActionButtonsView.getDislikeButton());
        }
    }
}
