/*
 * A no-argument action that sets the captured boolean state to true each time it runs. Repeated
 * calls leave it true.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

public final class SetStateTrueAction implements tt.a_2 {
    public final c2.v1_2 state;

    public SetStateTrueAction(c2.v1_2 state) {
        this.state = state;
    }

    @Override
    public final Object c() {
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        this.state.setValue(Boolean.TRUE);
        return et.i0_2.a;
    }
}
