/*
 * Acts as a restart lambda for StartPEActivity: it holds the activity and an int, and when the
 * runtime invokes it with a composer it calls renderContent again with that int and a mask built
 * from 1.
 */
package app.start;

import com.lansalix.ai.chat.ui.start.StartPEActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartPEContent implements Function2 {
    public final StartPEActivity a;

    public final int screenWidthDp;

    public StartPEContent(StartPEActivity activity, int i) {
        this.a = activity;
        // The captured int is the screen width the restarted renderContent is called with again.
        this.screenWidthDp = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Number) arg2).intValue();
        
        int key = StartPEActivity.INITIAL_INDEX;
        int composeLevel = 1;
        
        // updateChangedFlags turns 1 into the mask passed to renderContent; the incoming int
        // argument is not used.
        int composedKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(composeLevel);
        this.a.renderContent(this.screenWidthDp, composer, composedKey);
        
        return Unit.INSTANCE;
    }
}
