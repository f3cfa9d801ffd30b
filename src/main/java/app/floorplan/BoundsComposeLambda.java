/*
 * Passes four captured ints, in constructor order, to FloorPlanTipsKt.PhotoTipsRow along with the
 * first argument as Composer. The flags sent are always RecomposeScopeImplKt.updateChangedFlags(1), whatever changed value the
 * constructor received.
 */
package app.floorplan;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BoundsComposeLambda implements Function2 {
    public final int first;

    public final int second;

    public final int third;

    public final int fourth;

    public BoundsComposeLambda(int i, int i2, int i3, int i4, int changed) {
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.fourth = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int i = this.first;
        int i2 = this.second;
        int i3 = this.third;
        int i4 = this.fourth;
        FloorPlanTipsKt.PhotoTipsRow(i, i2, i3, i4, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
