/*
 * Handles a click by dismissing the popup, logging ac_chatai_select_text with common parameters
 * and a null first argument, then handing the captured ChatSnapshot to the owner's selectHandler,
 * in that order every time.
 */
package aid.resultchat;

import android.view.View;
import android.widget.PopupWindow;

import app.chat.support.AnalyticsUtils;

import chat.result.ChatSnapshot;

// Selection popup
public final class PopupTextClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final AidResultChatPresenter.ChatActionState owner;
    public final ChatSnapshot item;

    public PopupTextClickListener(PopupWindow popup, AidResultChatPresenter.ChatActionState owner, ChatSnapshot item) {
        this.popup = popup;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
        AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_select_text");
        this.owner.selectHandler.invoke(this.item);
    }
}
