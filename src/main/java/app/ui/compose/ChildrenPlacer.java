/*
 * Places measured children in a vertical stack. The whole block of contentWidth is first
 * positioned within layoutWidth by alignment. Each child is then aligned within contentWidth,
 * offset by that block position, and given its y from yPositions at the same index. yPositions
 * must have an entry for every placeable.
 */
package app.ui.compose;

import java.util.ArrayList;

public final class ChildrenPlacer implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.Alignment.Horizontal alignment;
    public final int contentWidth;
    public final int layoutWidth;
    public final l3.k0_2 measureScope;
    public final ArrayList placeables;
    public final int[] yPositions;

    public ChildrenPlacer(androidx.compose.ui.Alignment.Horizontal alignment, int contentWidth, int layoutWidth, l3.k0_2 measureScope, ArrayList placeables, int[] yPositions) {
        this.alignment = alignment;
        this.contentWidth = contentWidth;
        this.layoutWidth = layoutWidth;
        this.measureScope = measureScope;
        this.placeables = placeables;
        this.yPositions = yPositions;
    }

    @Override
    public final Object invoke(Object object) {
        l3.c1_2.a_2 placementScope = (l3.c1_2.a_2) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        l3.n_2 scope = this.measureScope;
        k4.p_2 layoutDirection = scope.getLayoutDirection();
        androidx.compose.ui.Alignment.Horizontal alignment = this.alignment;
        int contentWidth = this.contentWidth;
        // offsetX is the block's start inside the full layout width, worked out once for the
        // current layout direction.
        int offsetX = alignment.align(contentWidth, this.layoutWidth, layoutDirection);
        ArrayList placeables = this.placeables;
        int size = placeables.size();
        int index = 0;
        int position = 0;
        // Each child is aligned horizontally within the content width and placed at its precomputed y
        while (position < size) {
            Object element = placeables.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            l3.c1_2 placeable = (l3.c1_2) element;
            // The child's a_5 goes to alignment.a together with contentWidth. The child's x is
            // that result plus offsetX, for example 5 + 20 = 25, and its y is yPositions[index].
            // index and position advance together, so both count the same child.
            l3.c1_2.a_2.f(placementScope, placeable, alignment.align(placeable.a_5, contentWidth, scope.getLayoutDirection()) + offsetX, this.yPositions[index]);
            index = nextIndex;
        }
        return kotlin.Unit.INSTANCE;
    }
}
