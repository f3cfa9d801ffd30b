/*
 * Re-runs the logo screen's content on a restart. Invoked with a composer, it calls the activity's
 * renderContent again with the stored width.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartLogoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartLogoIndicator implements Function2 {
    public final StartLogoActivity activity;

    public final int screenWidthDp;

    public StartLogoIndicator(StartLogoActivity activity, int i) {
        this.activity = activity;
        // The captured int is the screen width the restarted renderContent is called with again.
        this.screenWidthDp = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The changed flags for the restarted call come from updateChangedFlags applied to 1, not
        // from the flags of the first call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        this.activity.renderContent(this.screenWidthDp, composer, changed);
        return Unit.INSTANCE;
    }
}
