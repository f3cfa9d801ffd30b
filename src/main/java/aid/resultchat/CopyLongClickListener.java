/*
 * Long-press handler that logs an ac_chatai_copy event with type "ask", then passes the item to
 * the clipboard field's debug method.
 */
package aid.resultchat;

import android.os.Bundle;
import android.view.View;

import app.chat.support.AnalyticsUtils;
import app.log.Logger2;
import chat.result.ChatSnapshot;

public final class CopyLongClickListener implements View.OnLongClickListener {
    public final Logger2 clipboard;
    public final ChatSnapshot item;

    public CopyLongClickListener(Logger2 clipboard, ChatSnapshot item) {
        this.clipboard = clipboard;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        final Bundle p = new Bundle();
        p.putString("type", "ask");
        AnalyticsUtils.logEventWithCommonParams(p, "ac_chatai_copy");
        clipboard.debug(this.item);
        // Returning true marks the long press as consumed, so no click follows it.
        return true;
    }
}
