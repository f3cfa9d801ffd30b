/*
 * Does nothing while the shared ActionButtonsState has actionEnabled off. Otherwise it closes the
 * popup and hands the snapshot to the owner's action callback.
 */
package aid.resultchat;

import android.view.View;
import android.widget.PopupWindow;

import chat.result.ChatSnapshot;

public final class ConditionalPopupClickListener implements View.OnClickListener {

    public final ActionButtonsState gate;

    public final PopupWindow popup;

    public final AidResultChatPresenter.ChatActionState owner;

    public final ChatSnapshot item;

    public ConditionalPopupClickListener(ActionButtonsState gate, PopupWindow popup, AidResultChatPresenter.ChatActionState owner, ChatSnapshot item) {
        this.gate = gate;
        this.popup = popup;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (!gate.actionEnabled) {
            return;
        }
        // With the gate off, the popup stays open and the callback is not called, so the tap has
        // no visible effect.
        popup.dismiss();
        owner.onActionClick.b(item);
    }
}
