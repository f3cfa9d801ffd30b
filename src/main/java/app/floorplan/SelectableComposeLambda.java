/*
 * Re-invokes FloorPlanTipsKt.PhotoExamples with the captured index, selected flag and modifier,
 * passing the first argument as Composer.
 */
package app.floorplan;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SelectableComposeLambda implements Function2 {
    public final int index;

    public final boolean selected;

    public final androidx.compose.ui.Modifier modifier;

    public final int changedFlags;

    public SelectableComposeLambda(int i, boolean z, androidx.compose.ui.Modifier modifier, int changed) {
        this.index = i;
        this.selected = z;
        this.modifier = modifier;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int i = this.index;
        boolean z = this.selected;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // The stored changedFlags are sent with bit 0 forced on, so 0 becomes 1 and 4 becomes 5
        // before u2_2.d.
        FloorPlanTipsKt.PhotoExamples(i, z, modifier, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
