/*
 * Composable callback that forwards a stored AvgHomeMap, index and content lambda to the
 * activity's homeContent, together with the composer it receives.
 */
package app.avg.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class AvgColumnSection implements Function2 {
    public final AvgFunctionListActivity activity;
    public final Function1 content;
    public final int index;
    public final AvgHomeMap state;

    public AvgColumnSection(AvgFunctionListActivity avgFunctionListActivity, AvgHomeMap avgHomeMap, int i2, Function1 function1, int i3) {
        this.activity = avgFunctionListActivity;
        this.state = avgHomeMap;
        this.index = i2;
        this.content = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // The flags are fixed at u2_2.d(393); the incoming integer plays no part.
        int flags = u2_2.d(393);
        this.activity.homeContent(this.state, this.index, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
