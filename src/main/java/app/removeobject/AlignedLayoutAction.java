/*
 * Placement block that positions two placeables: a badge whose x depends on rtl, and a second
 * placeable centred on a point taken from a Rect. Despite the names, baseline holds the
 * constraints, color is the Rect, and mainPlaceable is an int that is halved.
 */
package app.removeobject;

import kotlin.Unit;
import k4.Constraints;
import l3.Placeable;
import kotlin.jvm.functions.Function1;
import u2.Offset;
import u2.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class AlignedLayoutAction implements Function1 {
    public final Placeable badgePlaceable;
    public final int bottomOffset;
    public final Rect color;
    public final int mainPlaceable;
    public final Placeable padding;
    public final boolean rtl;
    public final int size;
    public final int startOffset;
    public final long baseline;

    public AlignedLayoutAction(Placeable badgePlaceable, boolean rtl, int size, long baseline, int startOffset, Placeable padding, Rect color, int mainPlaceable, int bottomOffset) {
        this.badgePlaceable = badgePlaceable;
        this.rtl = rtl;
        this.size = size;
        this.baseline = baseline;
        this.startOffset = startOffset;
        this.padding = padding;
        this.color = color;
        this.mainPlaceable = mainPlaceable;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        long constraints = this.baseline;
        Rect rect = this.color;
        Placeable placeable = this.badgePlaceable;
        int x = this.size;
        // When rtl is true, x is size itself; otherwise it is counted back from the Constraints.i
        // value. For example, Constraints.i of 400, size 16 and a_5 of 40 give x = 400 - 16 - 40 =
        // 344. The y is startOffset minus placeable.b, for example 100 - 30 = 70.
        if (!this.rtl) {
            x = (Constraints.i(constraints) - x) - placeable.a_5;
        }
        int height = placeable.b;
        Placeable.PlacementScope.f(scope, placeable, x, this.startOffset - height);
        Placeable paddingPlaceable = this.padding;
        // The x is the Offset.e value of rect.c() minus half of mainPlaceable, halved with integer
        // division and then truncated to int. For example, 120.7 with mainPlaceable 51 gives 120.7
        // - 25 = 95.7, which becomes 95. The y is always bottomOffset.
        Placeable.PlacementScope.d(scope, paddingPlaceable, (int) (Offset.e(rect.c()) - (this.mainPlaceable / 2)), this.bottomOffset);
        return Unit.INSTANCE;
    }
}
