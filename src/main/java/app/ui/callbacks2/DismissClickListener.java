/*
 * Click handler for two close actions chosen by type: type 0 finishes a MathMasterActivity, any
 * other type dismisses the dialog held by a PromptCreateEnsureAddDialog's listener.
 */
package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.MathMasterActivity;
import com.lansalix.ai.chat.ui.activity.PromptCreateDialogHolder;
import com.lansalix.ai.chat.ui.dialog.remind.PromptCreateEnsureAddDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DismissClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MathMasterActivity mathMasterActivity = (MathMasterActivity) this.target;
                mathMasterActivity.finish();
                return;
            default:
                PromptCreateDialogHolder listener = ((PromptCreateEnsureAddDialog) this.target).listener;
                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.getDialog().dismissNow();
                }
                return;
        }
    }
}
