/*
 * Acts as a restart lambda for the start-aid page: when the runtime invokes it with a composer, it
 * calls StartAid2Screen on the stored activity again, with a changed mask built from 9.
 */
package app.start;

import com.lansalix.ai.chat.ui.start.StartAidActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartAidPageContent implements Function2 {
    public final StartAidActivity a;

    public StartAidPageContent(StartAidActivity activity, int i) {
        this.a = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Number) arg2).intValue();

        int defaultValue = StartAidActivity.START_INDEX;
        int keyValue = 9;

        // updateChangedFlags turns 9 into the mask that the restarted StartAid2Screen call
        // receives.
        int keyOfValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(keyValue);
        this.a.StartAid2Screen(composer, keyOfValue);

        return Unit.INSTANCE;
    }
}
