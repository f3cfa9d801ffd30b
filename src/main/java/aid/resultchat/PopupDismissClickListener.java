/*
 * Click handler for a popup menu entry: it closes the popup and then reports the message to the
 * host's popup-item callback.
 */
package aid.resultchat;

import android.view.View;
import android.widget.PopupWindow;
import chat.result.ChatSnapshot;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final AidResultChatPresenter.ChatActionState host;
    public final ChatSnapshot message;

    public PopupDismissClickListener(PopupWindow popupWindow, AidResultChatPresenter.ChatActionState chatActionState, ChatSnapshot chatSnapshot) {
        this.popup = popupWindow;
        this.host = chatActionState;
        this.message = chatSnapshot;
    }

    @Override
    public final void onClick(View view) {
        // The popup is dismissed before the callback runs, so whatever the callback opens is not
        // stacked under the popup.
        this.popup.dismiss();
        this.host.onPopupItemClick.invoke(this.message);
    }
}
