/*
 * Composable callback that draws a page indicator through the activity's pageIndicator, passing
 * the stored index, count and modifier with the composer it receives.
 */
package app.avg.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvgSectionWrapper implements Function2 {
    public final AvgFunctionListActivity activity;
    public final int count;
    public final int flags;
    public final int index;
    public final Modifier modifier;

    public AvgSectionWrapper(AvgFunctionListActivity avgFunctionListActivity, int i2, int i3, Modifier modifier, int i4) {
        this.activity = avgFunctionListActivity;
        this.index = i2;
        this.count = i3;
        this.modifier = modifier;
        this.flags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // The low bit is forced on before u2_2.d, so flags of 6 becomes 7 while 7 stays 7.
        int updatedFlags = u2_2.d(this.flags | 1);
        // pageIndicator takes the flags before the modifier, unlike the constructor, which takes
        // the modifier first.
        this.activity.pageIndicator(this.index, this.count, updatedFlags, this.modifier, composer);
        return Unit.INSTANCE;
    }
}
