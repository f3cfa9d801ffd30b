/*
 * Supplies a value or performs a side effect through invoke(), chosen by kind: kind 0 returns the state
 * field of the ChatFragment's UI state, and any other kind sets the target's value to false with
 * setValue and returns kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

public final class ChatFragmentValueAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ChatFragmentValueAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return ((ChatFragment) obj).getUiState().state;
            default:
                DorraTraMultiTabActivity.ActivityLauncher activityLauncher = DorraTraMultiTabActivity.Companion;
                ((c2.v1_2) obj).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
