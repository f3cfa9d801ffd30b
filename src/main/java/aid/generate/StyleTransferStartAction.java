/*
 * Sets a shared boolean state to true and then calls the stored two-argument action with 1 and
 * TRUE. Because the state is set first, the flag is already true when the action runs.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

public final class StyleTransferStartAction implements tt.a_2 {
    public final tt.p_2 action;
    public final c2.v1_2 state;

    public StyleTransferStartAction(tt.p_2 function, c2.v1_2 mutableBooleanState) {
        this.action = function;
        this.state = mutableBooleanState;
    }

    @Override
    public final Object c() {
        int initialStep = StyleTransferActivity.INITIAL_STEP;
        Boolean value = Boolean.TRUE;
        this.state.setValue(value);
        this.action.n(1, value);
        return et.i0_2.a;
    }
}
