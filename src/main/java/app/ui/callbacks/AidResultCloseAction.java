/*
 * Handler that clears the activity's sensitive-dialog flag and then opens the result chat for the
 * captured result, passing 6 as the final openResultChat argument.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.result.ImageResultState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AidResultCloseAction implements Function0 {
    public final AidResultActivity activity;
    public final ImageResultState.Content content;

    public AidResultCloseAction(AidResultActivity aidResultActivity, ImageResultState.Content content) {
        this.activity = aidResultActivity;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Both this handler and the retry handler reset the flag before calling openResultChat, so
        // the dialog is no longer marked shown when navigation starts.
        this.activity.setSensitiveDialogShown(false);
        AidResultActivity.openResultChat(this.activity, this.content.result, null, null, 6);
        return Unit.INSTANCE;
    }
}
