/*
 * Advances the two-step watercolor intro: while the activity's step counter is 0 it rises to 1.
 * When the counter is already 1, the next activity is launched instead and the counter stays at 1.
 */
package app.start;


import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WaterColorNextAction implements Function0 {
    public final StartWaterColorActivity activity;

    public WaterColorNextAction(StartWaterColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        StartWaterColorActivity startWaterColorActivity = this.activity;
        androidx.compose.runtime.MutableIntState mutableCounter = startWaterColorActivity.getStateHolder();
        if (mutableCounter.getIntValue() == 1) {
            Constants.INSTANCE.startDDLNextActivity(startWaterColorActivity);
        } else {
            mutableCounter.setIntValue(mutableCounter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
