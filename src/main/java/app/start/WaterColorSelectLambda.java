package app.start;


import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class WaterColorSelectLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ StartWaterColorActivity activity;
    public WaterColorSelectLambda(StartWaterColorActivity startWaterColorActivity, int changed) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int styleDefault = StartWaterColorActivity.STYLE_DEFAULT;
        this.activity.OldFilterStartContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
        return kotlin.Unit.INSTANCE;
    }
}
