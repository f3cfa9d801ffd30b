/*
 * Retry handler for the result screen. It clears the activity's sensitive-dialog flag, then opens
 * the result chat for the captured result.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.result.ImageResultState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AidResultRetryAction implements Function0 {
    public final AidResultActivity activity;
    public final ImageResultState.Content content;

    public AidResultRetryAction(AidResultActivity aidResultActivity, ImageResultState.Content content) {
        this.activity = aidResultActivity;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        AidResultActivity aidResultActivity = this.activity;
        aidResultActivity.setSensitiveDialogShown(false);
        // The final 14 goes to openResultChat alongside two nulls. AidResultCloseAction passes 6
        // in the same spot, and that value is the only difference between the two handlers.
        AidResultActivity.openResultChat(aidResultActivity, this.content.result, null, null, 14);
        return Unit.INSTANCE;
    }
}
