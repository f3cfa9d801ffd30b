/*
 * Function1 that unboxes its argument as an Integer and passes that int to g on the stored
 * androidx.compose.runtime.MutableIntState. A null argument throws NullPointerException while unboxing.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SelectedIndexHandler implements Function1 {
    public final androidx.compose.runtime.MutableIntState state;

    public SelectedIndexHandler(androidx.compose.runtime.MutableIntState intState) {
        this.state = intState;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = (Integer) arg;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
        this.state.setIntValue(index);
        return Unit.INSTANCE;
    }
}
