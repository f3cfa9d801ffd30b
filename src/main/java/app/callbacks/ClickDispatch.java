/*
 * Handles a click by kind. Kind 0 calls openCamera2 on a ChatFragment, and any other kind finishes
 * a RecognizeActivity. target is cast without a check, so its type must match kind.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.RecognizeActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ClickDispatch implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatch(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                ChatFragment this$0 = (ChatFragment) obj;
                this$0.openCamera2();
                return;
            default:
                RecognizeActivity this$02 = (RecognizeActivity) obj;
                this$02.finish();
                return;
        }
    }
}
