/*
 * Click handler for a chat item. A set option target goes to the presenter's onOptionClick.
 * Otherwise, only when deletion is allowed, the ChatSnapshot goes to onEntityClick.
 */
package aid.resultchat;

import android.view.View;

import chat.result.ChatSnapshot;

public final class ItemLongClickAction implements View.OnClickListener {
    public final boolean canDelete;
    public final ChatSnapshot menuCallback;
    public final OptionItem target;
    public final AidResultChatPresenter.Callbacks presenter;

    public ItemLongClickAction(OptionItem target
            , AidResultChatPresenter.Callbacks presenter, boolean canDelete,
                               ChatSnapshot chatSnapshot) {
        this.target = target;
        this.presenter = presenter;
        this.canDelete = canDelete;
        this.menuCallback = chatSnapshot;
    }

    @Override
    public final void onClick(View view) {
        // A non-null target always wins, even when canDelete is true. With no target and canDelete
        // false, the click does nothing.
        if (this.target != null) {
            presenter.onOptionClick.invoke(this.target);
        } else if (this.canDelete) {
            presenter.onEntityClick.invoke(menuCallback);
        }

    }
}
