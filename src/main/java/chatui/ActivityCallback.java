/*
 * Supplier bound to an activity: kind 0 returns BaseActivity.provideCallbackValue for it, while
 * any other kind treats it as an AidResultActivity and switches photo selection off.
 * (Its BaseActivity is androidx.activity's ComponentActivity; kind 0, a served-library internal,
 * stands in ActivityCallbackLibraryPieces.java.)
 */
package chatui;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final int kind;
    public final androidx.activity.ComponentActivity activity;

    /**
     * For any kind other than 0 the activity must be an AidResultActivity, or c throws
     * ClassCastException.
     */
    public ActivityCallback(androidx.activity.ComponentActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.activity.ComponentActivity owner = this.activity;
        switch (this.kind) {
            // Kind 0 ran androidx.activity's own ComponentActivity code; it stands in ActivityCallbackLibraryPieces.java, out of the build.
            default:
                AidResultActivity aidResultActivity = (AidResultActivity) owner;
                int i = AidResultActivity.NO_VALUE;
                aidResultActivity.toggleSelectPhoto(false);
                return Unit.INSTANCE;
        }
    }
}
