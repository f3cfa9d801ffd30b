/*
 * Two unrelated no-argument callbacks share this class: one answers a question about the chat
 * fragment's launch arguments, the other switches a state holder on.
 */
package app.callbacks;

import android.os.Bundle;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

// kind=0: returns true when the fragment arguments carry a non-empty "widget_id" string.
// other kinds: sets a boolean state to true.
public final class WidgetIdCheck implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public WidgetIdCheck(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) target;
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 0:
                ChatFragment chatFragment = (ChatFragment) target;
                Bundle args = chatFragment.getArguments();
                CharSequence widgetId = args != null ? args.getString("widget_id") : null;
                // For example, "" yields false and "w1" yields true; missing arguments or a
                // missing key also yield false.
                boolean present = !(widgetId == null || widgetId.length() == 0);
                return Boolean.valueOf(present);
        }
    }
}
