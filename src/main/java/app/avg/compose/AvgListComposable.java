/*
 * Composable callback that shows the banner pager for a stored list of functions, using the
 * composer it receives.
 */
package app.avg.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvgListComposable implements Function2 {
    public final AvgFunctionListActivity activity;
    public final List items;

    public AvgListComposable(AvgFunctionListActivity avgFunctionListActivity, List list, int i) {
        this.activity = avgFunctionListActivity;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // The flags are always u2_2.d(1), whatever integer is passed in.
        int flags = u2_2.d(1);
        this.activity.bannerPager(this.items, composer, flags);
        return Unit.INSTANCE;
    }
}
