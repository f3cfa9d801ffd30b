/*
 * Maps an animation fraction onto three states: a scale that rises from floor to 1, and two values
 * that fall to 0 as the fraction reaches 1.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FractionAnimationUpdate implements Function2 {

    public final float floor;
    public final float stepA;
    public final float stepB;
    public final androidx.compose.runtime.MutableFloatState scaleState;
    public final androidx.compose.runtime.MutableFloatState yState;
    public final androidx.compose.runtime.MutableFloatState alphaState;

    public FractionAnimationUpdate(float floor, float stepA, float stepB, androidx.compose.runtime.MutableFloatState scaleState, androidx.compose.runtime.MutableFloatState yState, androidx.compose.runtime.MutableFloatState alphaState) {
        this.floor = floor;
        this.stepA = stepA;
        this.stepB = stepB;
        this.scaleState = scaleState;
        this.yState = yState;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float fFloatValue = ((Float) obj).floatValue();
        ((Float) obj2).floatValue();
        float f = this.floor;
        // Scale is linear between floor at fraction 0 and 1 at fraction 1. For example, floor 0.8
        // and fraction 0.5 give 0.9.
        this.scaleState.setFloatValue(((1.0f - f) * fFloatValue) + f);
        // The remaining fraction scales stepA and stepB, so both reach 0 at fraction 1. For
        // example, fraction 0.25 with stepA 40 gives 30.
        float f2 = 1.0f - fFloatValue;
        this.yState.setFloatValue(this.stepA * f2);
        this.alphaState.setFloatValue(f2 * this.stepB);
        return Unit.INSTANCE;
    }
}
