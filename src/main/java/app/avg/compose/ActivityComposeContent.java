/*
 * Two-argument composable lambda that hands composition to an activity's own Content method. With
 * kind 0 the activity is treated as AvgFunctionListActivity, and with any other kind as
 * FixOldPhotoCropActivity. Both paths pass u2_2.d(1) as the flags and ignore the second argument.
 */
package app.avg.compose;


import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.fixoldphoto.FixOldPhotoCropActivity;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

public final class ActivityComposeContent implements kotlin.jvm.functions.Function2 {

   public final int kind;
   public final BaseComposeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        BaseComposeActivity activity = this.activity;
        // The cast follows kind alone, so an activity of the other type paired with this kind
        // throws ClassCastException.
        switch (kind) {
            case 0:
                AvgFunctionListActivity avgActivity = (AvgFunctionListActivity) activity;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

                AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
                avgActivity.renderContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));


                return kotlin.Unit.INSTANCE;
            default:
                FixOldPhotoCropActivity fromActivity = (FixOldPhotoCropActivity) activity;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;

                int stable = FixOldPhotoCropActivity.$stable;
                fromActivity.Content(composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));

                return kotlin.Unit.INSTANCE;
        }
    }

    public ActivityComposeContent(BaseComposeActivity activity, int i, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
