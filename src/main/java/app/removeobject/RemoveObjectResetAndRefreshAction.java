/*
 * Serves as the positive action of the try-again dialog: invoking it clears the shared state to
 * null and then asks the activity's view model to retry.
 */
package app.removeobject;


import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveObjectResetAndRefreshAction implements Function0 {
    public final RemoveObjectActivity activity;
    public final androidx.compose.runtime.MutableState state;

    public RemoveObjectResetAndRefreshAction(RemoveObjectActivity this$0, androidx.compose.runtime.MutableState this$1) {
        this.activity = this$0;
        this.state = this$1;
    }

    @Override
    public final Object invoke() {
        // Clearing first means the state no longer holds its previous value when the retry begins.
        this.state.setValue(null);
        this.activity.getViewModel().retry();
        return Unit.INSTANCE;
    }
}
