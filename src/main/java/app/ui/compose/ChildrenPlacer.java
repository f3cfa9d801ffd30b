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
    public final androidx.compose.ui.layout.MeasureScope measureScope;
    public final ArrayList placeables;
    public final int[] yPositions;

    public ChildrenPlacer(androidx.compose.ui.Alignment.Horizontal alignment, int contentWidth, int layoutWidth, androidx.compose.ui.layout.MeasureScope measureScope, ArrayList placeables, int[] yPositions) {
        this.alignment = alignment;
        this.contentWidth = contentWidth;
        this.layoutWidth = layoutWidth;
        this.measureScope = measureScope;
        this.placeables = placeables;
        this.yPositions = yPositions;
    }

    @Override
    public final Object invoke(Object object) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        androidx.compose.ui.layout.IntrinsicMeasureScope scope = this.measureScope;
        androidx.compose.ui.unit.LayoutDirection layoutDirection = scope.getLayoutDirection();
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
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) element;
            // The child's a_5 goes to alignment.a together with contentWidth. The child's x is
            // that result plus offsetX, for example 5 + 20 = 25, and its y is yPositions[index].
            // index and position advance together, so both count the same child.
            placementScope.place(placeable, alignment.align(placeable.getWidth(), contentWidth, scope.getLayoutDirection()) + offsetX, this.yPositions[index], 0.0F);
            index = nextIndex;
        }
        return kotlin.Unit.INSTANCE;
    }
}
