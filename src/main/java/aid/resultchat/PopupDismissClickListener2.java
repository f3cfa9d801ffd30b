/*
 * Closes the popup window, then passes the stored chat snapshot to the host's item-click callback.
 */
package aid.resultchat;

import android.view.View;
import android.widget.PopupWindow;

import chat.result.ChatSnapshot;

public final class PopupDismissClickListener2 implements View.OnClickListener {

    public final PopupWindow popup;

    public final AidResultChatPresenter.ChatActionState host;

    public final ChatSnapshot item;

    public PopupDismissClickListener2(PopupWindow popup, AidResultChatPresenter.ChatActionState host, ChatSnapshot item) {
        this.popup = popup;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The popup is dismissed before the callback runs, so it is already gone when the callback
        // acts on the snapshot.
        popup.dismiss();
        host.onItemClick.invoke(item);
    }
}
