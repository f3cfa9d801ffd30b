/*
 * Passes four captured ints, in constructor order, to FloorPlanTipsKt.PhotoTipsRow along with the
 * first argument as c2.j_2. The flags sent are always u2_2.d(1), whatever changed value the
 * constructor received.
 */
package app.floorplan;

import c2.u2_2;

import et.i0_2;

import tt.p_2;

public final class BoundsComposeLambda implements p_2 {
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
    public final Object n(Object obj, Object obj2) {
        c2.j_2 it = (c2.j_2) obj;
        ((Number) obj2).intValue();
        int i = this.first;
        int i2 = this.second;
        int i3 = this.third;
        int i4 = this.fourth;
        FloorPlanTipsKt.PhotoTipsRow(i, i2, i3, i4, it, u2_2.d(1));
        return i0_2.a;
    }
}
