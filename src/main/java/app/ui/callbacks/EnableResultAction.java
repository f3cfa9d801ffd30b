/*
 * Action bound to one AidResultActivity that calls toggleSelectPhoto(true) on it and returns Unit;
 * DisableResultAction does the same with false.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableResultAction implements Function0 {
    public final AidResultActivity activity;

    public EnableResultAction(AidResultActivity aidResultActivity) {
        activity = aidResultActivity;
    }

    @Override
    public final Object invoke() {
        activity.toggleSelectPhoto(true);
        return Unit.INSTANCE;
    }
}
