/*
 * Click handler for a copy entry in a popup. It closes the popup, logs an ac_chatai_copy analytics
 * event whose type is qus, and passes the message snapshot to the logger's debug method.
 */
package aid.resultchat;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

public final class CopyPopupClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final app.log.Logger2 tracker;
    public final chat.result.ChatSnapshot message;

    public CopyPopupClickListener(PopupWindow popupWindow, app.log.Logger2 logger2, chat.result.ChatSnapshot chatSnapshot) {
        this.popup = popupWindow;
        this.tracker = logger2;
        this.message = chatSnapshot;
    }

    @Override
    public final void onClick(View view) {
        // The popup is dismissed first, so it closes even if logging or debug throws afterwards.
        this.popup.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("type", "qus");
        app.chat.support.AnalyticsUtils.logEvent(bundle, "ac_chatai_copy");
        this.tracker.debug(this.message);
    }
}
