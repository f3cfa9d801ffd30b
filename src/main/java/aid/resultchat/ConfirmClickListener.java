/*
 * Click handler for the confirm entry of a message popup: it acts only when the action-buttons
 * state allows confirming, then closes the popup and passes the message to the host's confirm
 * callback.
 */
package aid.resultchat;

import android.view.View;
import android.widget.PopupWindow;
import chat.result.ChatSnapshot;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ActionButtonsState state;
    public final PopupWindow popup;
    public final AidResultChatPresenter.ChatActionState host;
    public final ChatSnapshot message;

    public ConfirmClickListener(ActionButtonsState actionButtonsState, PopupWindow popupWindow, AidResultChatPresenter.ChatActionState chatActionState, ChatSnapshot chatSnapshot) {
        this.state = actionButtonsState;
        this.popup = popupWindow;
        this.host = chatActionState;
        this.message = chatSnapshot;
    }

    @Override
    public final void onClick(View view) {
        // The flag is read at click time, so a click while confirming is disabled leaves the popup
        // open and calls nothing.
        if (!this.state.confirmEnabled) {
            return;
        }
        // Dismissal happens before the callback so the popup is gone when the confirm action
        // starts.
        this.popup.dismiss();
        this.host.onConfirm.invoke(this.message);
    }
}
