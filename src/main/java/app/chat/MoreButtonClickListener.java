/*
 * Logs ac_chatai_more_click, then runs the shared MoreClickHandler for the bound item, so the
 * dialog logic stays in one place.
 */
package app.chat;

import android.view.View;

import app.chat.support.AnalyticsUtils;

import chat.ChatItem;

public final class MoreButtonClickListener implements View.OnClickListener {
    public final MoreClickHandler moreClickHandler;
    public final ChatItem item;

    public MoreButtonClickListener(MoreClickHandler moreClickHandler, ChatItem item) {
        this.moreClickHandler = moreClickHandler;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_more_click");
        // The handler's return value is ignored; all effects happen inside it.
        this.moreClickHandler.invoke(this.item);
    }
}
