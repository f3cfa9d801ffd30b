/*
 * Closes a popup held in shared state, but only when a supplied condition returns true at click
 * time. After that it records the dismissal by setting a second state to true. When the condition
 * is false, neither state is touched.
 */
package aid.resultchat;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupCloseOnClickListener implements View.OnClickListener {

    public final kotlin.jvm.functions.Function0 visibleCondition;

    public final androidx.compose.runtime.MutableState popupState;

    public final androidx.compose.runtime.MutableState dismissedState;

    public PopupCloseOnClickListener(androidx.compose.runtime.MutableState popupState, androidx.compose.runtime.MutableState dismissedState, kotlin.jvm.functions.Function0 visibleCondition) {
        this.visibleCondition = visibleCondition;
        this.popupState = popupState;
        this.dismissedState = dismissedState;
    }

    @Override
    public final void onClick(View v) {
        if (((Boolean) visibleCondition.invoke()).booleanValue()) {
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
