/*
 * Key selector for the section column that maps each AvgSection to its id, boxed as an Integer.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AvgItemIdSelector implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AvgSection it = (AvgSection) obj;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // A null section throws here rather than failing later inside the list.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }
}
