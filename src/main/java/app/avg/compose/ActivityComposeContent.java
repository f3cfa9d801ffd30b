/*
 * Two-argument composable lambda that hands composition to an activity's own Content method. With
 * kind 0 the activity is treated as AvgFunctionListActivity, and with any other kind as
 * FixOldPhotoCropActivity. Both paths pass u2_2.d(1) as the flags and ignore the second argument.
 */
package app.avg.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.fixoldphoto.FixOldPhotoCropActivity;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

public final class ActivityComposeContent implements tt.p_2 {

   public final int kind;
   public final BaseComposeActivity activity;

    @Override
    public final Object n(Object obj, Object obj2) {
        int kind = this.kind;
        BaseComposeActivity activity = this.activity;
        // The cast follows kind alone, so an activity of the other type paired with this kind
        // throws ClassCastException.
        switch (kind) {
            case 0:
                AvgFunctionListActivity avgActivity = (AvgFunctionListActivity) activity;
                c2.j_2 composer = (c2.j_2) obj;

                AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
                avgActivity.Content(u2_2.d(1), composer);


                return et.i0_2.a;
            default:
                FixOldPhotoCropActivity fromActivity = (FixOldPhotoCropActivity) activity;
                c2.j_2 composer2 = (c2.j_2) obj;

                int stable = FixOldPhotoCropActivity.$stable;
                fromActivity.Content(u2_2.d(1), composer2);

                return et.i0_2.a;
        }
    }

    public ActivityComposeContent(BaseComposeActivity activity, int i, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
