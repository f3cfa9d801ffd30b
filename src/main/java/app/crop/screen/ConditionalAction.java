/*
 * No-argument callback with two behaviors, chosen by actionType.
 */
package app.crop.screen;


import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function0 {
    public final Object callback;
    public final int actionType;
    public final Object value;

    public ConditionalAction(int i, Object x, Object callback) {
        this.actionType = i;
        this.value = x;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = actionType;
        Object obj = this.value;
        Object obj3 = this.callback;
        switch (i) {
            case 0:
                // Type 0 forwards value to the Function1 callback only when value is non-null. A
                // null value makes the call do nothing.
                if (obj != null) {
                    ((Function1) obj3).invoke(obj);
                }
                return Unit.INSTANCE;
            default:
                AidStepParams.SelectModel selectModel = (AidStepParams.SelectModel) obj;
                androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) obj3;
                // For other types the callback is a t1_2 state that is set to 1 first, so
                // onClickModel always receives the value read back after that write.
                state.setIntValue(1);
                selectModel.getOnClickModel().invoke(Integer.valueOf(state.getIntValue()));
                return Unit.INSTANCE;
        }
    }
}
