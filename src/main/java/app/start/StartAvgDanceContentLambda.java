/*
 * Restart entry for the activity's StartContent composable. Each call with a Composer re-runs
 * StartContent on the captured activity with a fixed changed-flags value.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class StartAvgDanceContentLambda implements kotlin.jvm.functions.Function2 {
    public final StartAvgDanceActivity activity;

    public StartAvgDanceContentLambda(StartAvgDanceActivity startAvgDanceActivity, int changed) {
        this.activity = startAvgDanceActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int index = StartAvgDanceActivity.DEFAULT_INDEX;
        // Only the Composer from the call is forwarded. The int argument does not affect the flags
        // passed.
        this.activity.StartContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
        return kotlin.Unit.INSTANCE;
    }
}
