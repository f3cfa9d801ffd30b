package app.start;

import c2.u3_2;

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
        u3_2 mutableCounter = startWaterColorActivity.stateHolder;
        if (mutableCounter.s() == 1) {
            Constants.INSTANCE.startDDLNextActivity(startWaterColorActivity);
        } else {
            mutableCounter.g(mutableCounter.s() + 1);
        }
        return Unit.INSTANCE;
    }
}
