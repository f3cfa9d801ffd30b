/*
 * Replays a StepIndicatorKt.StepIndicator call against the composer it receives, using the two
 * ints, the float, the modifier and the two flag words captured at construction.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable invoke(composer, changed) lambda
public final class StepIndicatorRestart implements Function2 {
    public final int widthValue;
    public final int heightValue;
    public final float alphaValue;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    public StepIndicatorRestart(int i, int i2, float f, Modifier modifier, int i3, int i4) {
        this.widthValue = i;
        this.heightValue = i2;
        this.alphaValue = f;
        this.modifier = modifier;
        this.flags = i3;
        this.extraFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // flags gets bit 0 set and goes through updateChangedFlags. extraFlags is forwarded as is,
        // and the int passed to invoke is ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        StepIndicatorKt.StepIndicator(this.widthValue, this.heightValue, this.alphaValue, this.modifier, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
