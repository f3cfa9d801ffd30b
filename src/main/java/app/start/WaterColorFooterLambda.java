/*
 * Restart entry for the activity's AvgNewXmasStartContent composable. Each call with a Composer
 * re-runs it on the captured activity with fixed changed flags.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class WaterColorFooterLambda implements kotlin.jvm.functions.Function2 {
    public final StartWaterColorActivity activity;

    public WaterColorFooterLambda(StartWaterColorActivity startWaterColorActivity, int changed) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int style = StartWaterColorActivity.STYLE_DEFAULT;
        // The int argument is only checked by the getClass call above, which throws
        // NullPointerException if it is null.
        this.activity.AvgNewXmasStartContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
        return kotlin.Unit.INSTANCE;
    }
}
