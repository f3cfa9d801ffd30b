/*
 * Function1 that unboxes its argument as an Integer and passes that int to g on the stored
 * c2.t1_2. A null argument throws NullPointerException while unboxing.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import et.Unit;

import tt.Function1;

public final class SelectedIndexHandler implements Function1 {
    public final c2.t1_2 state;

    public SelectedIndexHandler(c2.t1_2 intState) {
        this.state = intState;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = (Integer) arg;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        this.state.g(index);
        return Unit.INSTANCE;
    }
}
