/*
 * No-argument callback with two bodies. Id 0 returns the size of a captured List. Any other id
 * opens a WebLinkBottomDialog from a captured ChatPopularAllActivity. The dialog's callback is an
 * app.tellavia.ChatActionHandler built on that same activity with id 1. The dialog is shown through the
 * activity's support fragment manager with a null tag.
 */
package app.ui.compose;

import app.tellavia.ChatActionHandler;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog;

import java.util.List;

public final class ChatPopularActionLambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int $r8$classId;
    public final Object $this_apply;

    public ChatPopularActionLambda(Object obj, int classId) {
        this.$r8$classId = classId;
        this.$this_apply = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ((List) this.$this_apply).size();
            default:
                ChatPopularAllActivity this$0 = (ChatPopularAllActivity) this.$this_apply;

                ChatActionHandler action = new ChatActionHandler(this$0, 1);

                WebLinkBottomDialog webLinkBottomDialog = new WebLinkBottomDialog();

                webLinkBottomDialog.urlCallback = action;
                webLinkBottomDialog.show(this$0.getSupportFragmentManager(), (String) null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
