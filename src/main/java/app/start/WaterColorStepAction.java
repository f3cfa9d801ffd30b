/*
 * Two no-argument actions behind Function0, chosen by kind. Kind 0 steps the watercolor intro
 * exactly as WaterColorNextAction does. Any other kind expects a Compose MutableState target and
 * sets it to false.
 */
package app.start;


import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WaterColorStepAction implements Function0 {
    public final int kind;
    public final Object target;

    public WaterColorStepAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StartWaterColorActivity startWaterColorActivity = (StartWaterColorActivity) this.target;
                androidx.compose.runtime.MutableIntState mutableCounter = startWaterColorActivity.getStateHolder();
                // Counter 0 becomes 1; at 1 the next activity starts and the counter is left
                // unchanged.
                if (mutableCounter.getIntValue() == 1) {
                    Constants.INSTANCE.startDDLNextActivity(startWaterColorActivity);
                } else {
                    mutableCounter.setIntValue(mutableCounter.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
