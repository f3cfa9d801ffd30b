/*
 * Function2 that, when Compose calls it with a Composer, draws the captured activity's
 * WaterColorStartContent again; the Integer argument is only cast.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class WaterColorSetupLambda implements kotlin.jvm.functions.Function2 {
    public final StartWaterColorActivity activity;

    public WaterColorSetupLambda(StartWaterColorActivity startWaterColorActivity, int i) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updatedChanged;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int styleDefault = StartWaterColorActivity.STYLE_DEFAULT;
        // 9 has the low bit set, so updateChangedFlags yields flags that make the content run
        // instead of skip.
        updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        activity.WaterColorStartContent(composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
