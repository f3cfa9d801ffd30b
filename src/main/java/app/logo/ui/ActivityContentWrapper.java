/*
 * Calls the activity's renderBody again with the composer it is given. The flags passed on are the
 * stored changedFlags with the low bit forced on, run through updateChangedFlags. Example: stored
 * flags 6 become 7 before the update.
 */
package app.logo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContentWrapper implements Function2 {
    public final DorraTraMultiTabActivity activity;
    public final int changedFlags;

    public ActivityContentWrapper(DorraTraMultiTabActivity dorraTraMultiTabActivity, int i) {
        this.activity = dorraTraMultiTabActivity;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DorraTraMultiTabActivity.ActivityLauncher activityLauncher = DorraTraMultiTabActivity.Companion;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.activity.renderBody(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
