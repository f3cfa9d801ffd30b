/*
 * Re-invokes FloorPlanTipsKt.PhotoExamples with the captured index, selected flag and modifier,
 * passing the first argument as c2.j_2.
 */
package app.floorplan;

import c2.u2_2;

import et.i0_2;

import tt.p_2;

public final class SelectableComposeLambda implements p_2 {
    public final int index;

    public final boolean selected;

    public final androidx.compose.ui.d_2 modifier;

    public final int changedFlags;

    public SelectableComposeLambda(int i, boolean z, androidx.compose.ui.d_2 modifier, int changed) {
        this.index = i;
        this.selected = z;
        this.modifier = modifier;
        this.changedFlags = changed;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 it = (c2.j_2) obj;
        ((Number) obj2).intValue();
        int i = this.index;
        boolean z = this.selected;
        androidx.compose.ui.d_2 modifier = this.modifier;
        // The stored changedFlags are sent with bit 0 forced on, so 0 becomes 1 and 4 becomes 5
        // before u2_2.d.
        FloorPlanTipsKt.PhotoExamples(i, z, modifier, it, u2_2.d(this.changedFlags | 1));
        return i0_2.a;
    }
}
