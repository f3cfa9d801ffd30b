/*
 * Click handler that runs a NetworkCheckAction2 retry and then dismisses its popup.
 */
package app.callbacks;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final NetworkCheckAction2 action;
    public final PopupWindow popup;

    public PopupDismissClickListener(NetworkCheckAction2 action, PopupWindow popup) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // The retry runs before dismiss, so if invoke throws, the popup stays open.
        this.action.invoke();
        this.popup.dismiss();
    }
}
