package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class ActivityDispatchLambda implements tt.p_2 {
    public final int type;
    public final BaseComposeActivity activity;
        public ActivityDispatchLambda(BaseComposeActivity baseComposeActivity, int changed, int type) {
                this.type = type;
                this.activity = baseComposeActivity;
            }

    // Type 0 renders the avg dance screen, any other type the filter screen
    @Override
    public final Object n(Object composerArg, Object changedArg) {
        int type=this.type;
        BaseComposeActivity activity=this.activity;
        switch (type) {
                    case 0:
                        {
                        StartAvgDanceActivity startAvgDanceActivity = (StartAvgDanceActivity) activity;
                        c2.j_2 composer = (c2.j_2) composerArg;
                        ((Integer) changedArg).intValue();
                        int defaultIndex = StartAvgDanceActivity.DEFAULT_INDEX;
                        startAvgDanceActivity.renderContent(u2_2.d(1), composer);
                        return et.i0_2.a;
                        }
                    default:
                        {
                        AIFilterImageOperationActivity filterActivity = (AIFilterImageOperationActivity) activity;
                        c2.j_2 composer1 = (c2.j_2) composerArg;
                        ((Integer) changedArg).intValue();
                        AIFilterImageOperationActivity.Companion companion = AIFilterImageOperationActivity.Companion;
                        filterActivity.ShowFilterDialog(u2_2.d(1), composer1);
                        return et.i0_2.a;
                        }
                }
    }
}
