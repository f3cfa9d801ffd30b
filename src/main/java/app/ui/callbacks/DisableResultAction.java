/*
 * Action bound to one AidResultActivity that calls toggleSelectPhoto(false) on it and returns
 * Unit; EnableResultAction does the same with true.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisableResultAction implements Function0 {
    public final AidResultActivity activity;

    public DisableResultAction(AidResultActivity aidResultActivity) {
        activity = aidResultActivity;
    }

    @Override
    public final Object invoke() {
        activity.toggleSelectPhoto(false);
        return Unit.INSTANCE;
    }
}
