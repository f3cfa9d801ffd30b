package app.start;


import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class ActivityDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final BaseComposeActivity activity;
        public ActivityDispatchLambda(BaseComposeActivity baseComposeActivity, int changed, int type) {
                this.type = type;
                this.activity = baseComposeActivity;
            }

    // Type 0 renders the avg dance screen, any other type the filter screen
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type=this.type;
        BaseComposeActivity activity=this.activity;
        switch (type) {
                    case 0:
                        {
                        StartAvgDanceActivity startAvgDanceActivity = (StartAvgDanceActivity) activity;
                        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                        ((Integer) changedArg).intValue();
                        int defaultIndex = StartAvgDanceActivity.DEFAULT_INDEX;
                        startAvgDanceActivity.renderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                        return kotlin.Unit.INSTANCE;
                        }
                    default:
                        {
                        AIFilterImageOperationActivity filterActivity = (AIFilterImageOperationActivity) activity;
                        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composerArg;
                        ((Integer) changedArg).intValue();
                        AIFilterImageOperationActivity.Companion companion = AIFilterImageOperationActivity.Companion;
                        filterActivity.ShowFilterDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer1);
                        return kotlin.Unit.INSTANCE;
                        }
                }
    }
}
