/*
 * Composable callback that renders the activity's screen with the composer it receives.
 */
package app.avg.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvgSectionComposable implements Function2 {
    public final AvgFunctionListActivity activity;
    public final int index;

    public AvgSectionComposable(AvgFunctionListActivity avgFunctionListActivity, int i2) {
        this.activity = avgFunctionListActivity;
        this.index = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // The field named index is not used as an index here. It is OR'ed with 1 before u2_2.d, so
        // 4 becomes 5 and 5 stays 5.
        int flags = u2_2.d(this.index | 1);
        // screen takes the flags first and the composer second, the reverse order of the other
        // forwarding classes.
        this.activity.screen(flags, composer);
        return Unit.INSTANCE;
    }
}
