/*
 * Forwards the captured tt.a_2 callback and modifier to FloorPlanTipsKt.FloorPlanTipsScreen, with
 * the first argument as c2.j_2. The numeric second argument is discarded, and the flags are always
 * u2_2.d(1).
 */
package app.floorplan;

import c2.u2_2;

import et.i0_2;

import tt.p_2;

public final class ComposeDelegateLambda implements p_2 {
    public final tt.a_2 action;

    public final androidx.compose.ui.d_2 modifier;

    public ComposeDelegateLambda(tt.a_2 function0, androidx.compose.ui.d_2 modifier, int changed) {
        this.action = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 it = (c2.j_2) obj;
        ((Number) obj2).intValue();
        tt.a_2 function0 = this.action;
        androidx.compose.ui.d_2 modifier = this.modifier;
        FloorPlanTipsKt.FloorPlanTipsScreen(function0, modifier, it, u2_2.d(1));
        return i0_2.a;
    }
}
