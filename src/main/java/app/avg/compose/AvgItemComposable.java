/*
 * Composable callback that forwards its stored modifier, index and content lambda to the
 * activity's itemContent, along with the composer it receives.
 */
package app.avg.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class AvgItemComposable implements Function2 {
    public final AvgFunctionListActivity activity;
    public final Function1 content;
    public final int index;
    public final Modifier modifier;

    public AvgItemComposable(AvgFunctionListActivity avgFunctionListActivity, Modifier modifier, int i2, Function1 function1, int i3) {
        this.activity = avgFunctionListActivity;
        this.modifier = modifier;
        this.index = i2;
        this.content = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // The flags come from u2_2.d(385), a fixed value, not from the incoming integer.
        int flags = u2_2.d(385);
        this.activity.itemContent(this.modifier, this.index, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
