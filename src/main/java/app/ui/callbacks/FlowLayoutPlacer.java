/*
 * Placement step for three groups of placeables. Every start item goes at x 0, y $startTop; every
 * center item at x 0, y $startTop + $centerTop; and every end item at x 0, y max($endTop, 0). The
 * lists are walked by index in order, and an empty list places nothing.
 */
package app.ui.callbacks;

import java.util.ArrayList;

public final class FlowLayoutPlacer implements kotlin.jvm.functions.Function1 {
    public final ArrayList $startPlaceables;
    public final ArrayList $centerPlaceables;
    public final ArrayList $endPlaceables;
    public final int $startTop;
    public final int $centerTop;
    public final int $endTop;

    public FlowLayoutPlacer(ArrayList startPlaceables, ArrayList centerPlaceables, ArrayList endPlaceables, int startTop,
            int centerTop, int endTop) {
        this.$startPlaceables = startPlaceables;
        this.$centerPlaceables = centerPlaceables;
        this.$endPlaceables = endPlaceables;
        this.$startTop = startTop;
        this.$centerTop = centerTop;
        this.$endTop = endTop;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$layout");
        ArrayList startPlaceables = this.$startPlaceables;
        int size = startPlaceables.size();
        int index = 0;
        int startTop;
        // startTop is assigned before the exit test, so it holds $startTop after the loop even
        // when the start list is empty, and the center loop relies on that.
        while (true) {
            startTop = this.$startTop;
            if (index >= size) {
                break;
            }
            scope.place((androidx.compose.ui.layout.Placeable) startPlaceables.get(index), 0, startTop, 0.0F);
            index++;
        }
        ArrayList centerPlaceables = this.$centerPlaceables;
        int centerSize = centerPlaceables.size();
        // Example: $startTop 10 and $centerTop 20 put each center item at y 30.
        for (int i = 0; i < centerSize; i++) {
            // Center row sits below the start row, offset by the center top.
            scope.place((androidx.compose.ui.layout.Placeable) centerPlaceables.get(i), 0, $centerTop + startTop, 0.0F);
        }
        ArrayList endPlaceables = this.$endPlaceables;
        int endSize = endPlaceables.size();
        for (int i = 0; i < endSize; i++) {
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) endPlaceables.get(i);
            int endTop = this.$endTop;
            // Negative end offsets are clamped, so an $endTop of -8 places end items at y 0, while
            // 12 stays 12.
            if (endTop < 0) {
                endTop = 0;
            }
            scope.place(placeable, 0, endTop, 0.0F);
        }
        return kotlin.Unit.INSTANCE;
    }
}
