/*
 * A no-argument action that sets the captured boolean state to true each time it runs. Repeated
 * calls leave it true.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

public final class SetStateTrueAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState state;

    public SetStateTrueAction(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
