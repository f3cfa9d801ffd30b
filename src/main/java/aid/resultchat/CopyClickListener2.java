/*
 * Handles a copy tap. It closes the popup, logs the copy event with a type parameter plus common
 * parameters, then passes the snapshot to the tracker's debug method.
 */
package aid.resultchat;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import app.chat.support.AnalyticsUtils;
import app.log.Logger2;
import chat.result.ChatSnapshot;

public final class CopyClickListener2 implements View.OnClickListener {

    public final PopupWindow popup;

    public final Logger2 tracker;

    public final ChatSnapshot item;

    public CopyClickListener2(PopupWindow popup, Logger2 tracker, ChatSnapshot item) {
        this.popup = popup;
        this.tracker = tracker;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
        Bundle bundle = new Bundle();
        // The bundle carries only the type key; the logging call adds the common parameters.
        bundle.putString("type", "qus");
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_copy");
        tracker.debug(item);
    }
}
