/*
 * Click handler for popup actions that sends the click to one of three callbacks on the
 * ChatActionState. The option item is tried first, then the list item, then the button.
 */
package aid.resultchat;

import android.view.View;

import app.chat.support.MarkdownBlocks;

public final class PopupActionClickListener implements View.OnClickListener {
    public final OptionItem target;
    public final AidResultChatPresenter.ChatActionState owner;
    public final boolean fromList;
    public final MarkdownBlocks.Block.Button2 action;

    public PopupActionClickListener(OptionItem optionItem, AidResultChatPresenter.ChatActionState chatActionState, boolean z, MarkdownBlocks.Block.Button2 button2) {
        this.target = optionItem;
        this.owner = chatActionState;
        this.fromList = z;
        this.action = button2;
    }

    @Override
    public final void onClick(View view) {
        OptionItem optionItem = this.target;
        AidResultChatPresenter.ChatActionState chatActionState = this.owner;
        // A non-null target always wins, whatever fromList or the action say, and goes to
        // onOptionClick.
        if (optionItem != null) {
            chatActionState.onOptionClick.b(optionItem);
        } else if (this.fromList) {
            chat.result.ChatSnapshot chatSnapshot = chatActionState.snapshot;
            if (chatSnapshot != null) {
                chatActionState.onListItemClick.b(chatSnapshot);
            }
        } else {
            // Only button types 4 and 5 are forwarded to onButtonClick, together with the type and
            // the snapshot. Any other type, or a missing snapshot, does nothing.
            int type = this.action.type;
            if (type == 4 || type == 5) {
                chat.result.ChatSnapshot chatSnapshot2 = chatActionState.snapshot;
                if (chatSnapshot2 != null) {
                    chatActionState.onButtonClick.n(type, chatSnapshot2);
                }
            }
        }
    }
}
