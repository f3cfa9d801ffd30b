/*
 * No-argument thunk whose result depends on variant: 0 returns the BreathController's
 * scaleAnimatable, 1 derives a two-digit number from a float, and any other value calls
 * requestPlantMatch on a PlantMatchActivity.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.plant.PlantMatchActivity;

public final class SwitchingThunk implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object source;

    public SwitchingThunk(Object obj, int variant) {
        this.variant = variant;
        source = obj;
    }

    @Override
    public final Object invoke() {
        switch(variant) {
            case 0:
                return ((BreathController) source).scaleAnimatable;
            case 1:
                // The float is truncated toward zero, divided by 10 and taken mod 100, so 1234.7
                // gives 1234, then 123, then 23; negative inputs keep their sign.
                return ((int) (((long) ((Number) ((androidx.compose.animation.core.Animatable) source).getValue()).floatValue()) / 10)) % 100;
            default:
                PlantMatchActivity obj = (PlantMatchActivity) source;
                obj.requestPlantMatch();
                return kotlin.Unit.INSTANCE;
        }
    }
}
