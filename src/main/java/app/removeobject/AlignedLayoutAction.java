/*
 * Placement block that positions two placeables: a badge whose x depends on rtl, and a second
 * placeable centred on a point taken from a Rect. Despite the names, baseline holds the
 * constraints, color is the Rect, and mainPlaceable is an int that is halved.
 */
package app.removeobject;

import kotlin.Unit;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class AlignedLayoutAction implements Function1 {
    public final androidx.compose.ui.layout.Placeable badgePlaceable;
    public final int bottomOffset;
    public final Rect color;
    public final int mainPlaceable;
    public final androidx.compose.ui.layout.Placeable padding;
    public final boolean rtl;
    public final int size;
    public final int startOffset;
    public final long baseline;

    public AlignedLayoutAction(androidx.compose.ui.layout.Placeable badgePlaceable, boolean rtl, int size, long baseline, int startOffset, androidx.compose.ui.layout.Placeable padding, Rect color, int mainPlaceable, int bottomOffset) {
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
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        long constraints = this.baseline;
        Rect rect = this.color;
        androidx.compose.ui.layout.Placeable placeable = this.badgePlaceable;
        int x = this.size;
        // When rtl is true, x is size itself; otherwise it is counted back from the Constraints.i
        // value. For example, Constraints.i of 400, size 16 and a_5 of 40 give x = 400 - 16 - 40 =
        // 344. The y is startOffset minus placeable.b, for example 100 - 30 = 70.
        if (!this.rtl) {
            x = (app.ui.compose.JvmCompose.maxWidth(constraints) - x) - placeable.getWidth();
        }
        int height = placeable.getHeight();
        scope.place(placeable, x, this.startOffset - height, 0.0F);
        androidx.compose.ui.layout.Placeable paddingPlaceable = this.padding;
        // The x is the Offset.e value of rect.c() minus half of mainPlaceable, halved with integer
        // division and then truncated to int. For example, 120.7 with mainPlaceable 51 gives 120.7
        // - 25 = 95.7, which becomes 95. The y is always bottomOffset.
        scope.placeRelative(paddingPlaceable, (int) (app.ui.compose.JvmCompose.offsetX(app.ui.compose.JvmCompose.center(rect)) - (this.mainPlaceable / 2)), this.bottomOffset, 0.0F);
        return Unit.INSTANCE;
    }
}
