/*
 * Closes a popup held in shared state, but only when a supplied condition returns true at click
 * time. After that it records the dismissal by setting a second state to true. When the condition
 * is false, neither state is touched.
 */
package aid.resultchat;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupCloseOnClickListener implements View.OnClickListener {

    public final tt.a_2 visibleCondition;

    public final c2.v1_2 popupState;

    public final c2.v1_2 dismissedState;

    public PopupCloseOnClickListener(c2.v1_2 popupState, c2.v1_2 dismissedState, tt.a_2 visibleCondition) {
        this.visibleCondition = visibleCondition;
        this.popupState = popupState;
        this.dismissedState = dismissedState;
    }

    @Override
    public final void onClick(View v) {
        if (((Boolean) visibleCondition.c()).booleanValue()) {
            PopupWindow popup = (PopupWindow) popupState.getValue();
            // The state may not hold a popup yet; the dismissed flag is set to true even in that
            // case.
            if (popup != null) {
                popup.dismiss();
            }
            Boolean changed = Boolean.TRUE;
            dismissedState.setValue(changed);
        }
    }
}
