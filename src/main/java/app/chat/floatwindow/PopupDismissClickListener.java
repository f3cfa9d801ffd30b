/*
 * Closes a popup and then runs the given callback, so the callback always runs after the popup is
 * dismissed.
 */
package app.chat.floatwindow;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final kotlin.jvm.functions.Function0 callback;

    public PopupDismissClickListener(PopupWindow popup, kotlin.jvm.functions.Function0 callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        this.popup.dismiss();
        this.callback.invoke();
    }
}
