/*
 * Supplier bound to an activity: kind 0 returns BaseActivity.provideCallbackValue for it, while
 * any other kind treats it as an AidResultActivity and switches photo selection off.
 */
package chatui;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final int kind;
    public final BaseActivity activity;

    /**
     * For any kind other than 0 the activity must be an AidResultActivity, or c throws
     * ClassCastException.
     */
    public ActivityCallback(BaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BaseActivity owner = this.activity;
        switch (this.kind) {
            case 0:
                return BaseActivity.provideCallbackValue(owner);
            default:
                AidResultActivity aidResultActivity = (AidResultActivity) owner;
                int i = AidResultActivity.NO_VALUE;
                aidResultActivity.toggleSelectPhoto(false);
                return Unit.INSTANCE;
        }
    }
}
