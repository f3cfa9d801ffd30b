package app.start;

import c2.u3_2;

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
                u3_2 mutableCounter = startWaterColorActivity.stateHolder;
                if (mutableCounter.s() == 1) {
                    Constants.INSTANCE.startDDLNextActivity(startWaterColorActivity);
                } else {
                    mutableCounter.g(mutableCounter.s() + 1);
                }
                return Unit.INSTANCE;
            default:
                ((c2.v1_2) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
