/*
 * Forwards the captured kotlin.jvm.functions.Function0 callback and modifier to FloorPlanTipsKt.FloorPlanTipsScreen, with
 * the first argument as Composer. The numeric second argument is discarded, and the flags are always
 * RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.floorplan;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeDelegateLambda implements Function2 {
    public final kotlin.jvm.functions.Function0 action;

    public final androidx.compose.ui.Modifier modifier;

    public ComposeDelegateLambda(kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, int changed) {
        this.action = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        kotlin.jvm.functions.Function0 function0 = this.action;
        androidx.compose.ui.Modifier modifier = this.modifier;
        FloorPlanTipsKt.FloorPlanTipsScreen(function0, modifier, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
