/*
 * Renders UpgradeScreens.selectableCard on each invoke. It casts the first argument to the
 * Composer and forwards it with the two flags and the callback captured at construction, then
 * returns Unit.INSTANCE. The second argument must be an Integer, or its cast throws.
 */
package app.avg;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutAction1 implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 callback;

    public LayoutAction1(boolean z, boolean z2, Function1 function1, int i) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        UpgradeScreens.selectableCard(this.firstFlag, this.secondFlag, this.callback, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
