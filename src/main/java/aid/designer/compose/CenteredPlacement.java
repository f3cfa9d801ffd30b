/*
 * Places a measured placeable at the middle of a box of the given width and height.
 */
package aid.designer.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CenteredPlacement implements Function1 {
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int width;
    public final int height;

    public CenteredPlacement(int width, int height, androidx.compose.ui.layout.Placeable placeable) {
        this.placeable = placeable;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        androidx.compose.ui.layout.Placeable target = placeable;
        // The offset is half the difference, using integer division. For example, 100 and 60 give
        // 20, 101 and 60 give 20 (41 / 2 rounds toward zero), and 50 and 60 give -5.
        int left = (width - target.getWidth()) / 2;
        int top = (height - target.getHeight()) / 2;
        layout.place(target, left, top, 0.0F);
        return Unit.INSTANCE;
    }
}
