/*
 * Places a measured placeable at the middle of a box of the given width and height.
 */
package aid.designer.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CenteredPlacement implements Function1 {
    public final l3.c1_2 placeable;
    public final int width;
    public final int height;

    public CenteredPlacement(int width, int height, l3.c1_2 placeable) {
        this.placeable = placeable;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        l3.c1_2.a_2 layout = (l3.c1_2.a_2) arg;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        l3.c1_2 target = placeable;
        // The offset is half the difference, using integer division. For example, 100 and 60 give
        // 20, 101 and 60 give 20 (41 / 2 rounds toward zero), and 50 and 60 give -5.
        int left = (width - target.a_5) / 2;
        int top = (height - target.b) / 2;
        l3.c1_2.a_2.f(layout, target, left, top);
        return Unit.INSTANCE;
    }
}
