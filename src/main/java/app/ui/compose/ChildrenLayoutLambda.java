/*
 * Placement step for a layout with two groups of already measured children. Every entry of the
 * top-start list goes to the origin, and every entry of the center list is centered horizontally
 * and placed against the bottom of the given width and height.
 */
package app.ui.compose;

import java.util.ArrayList;

public final class ChildrenLayoutLambda implements kotlin.jvm.functions.Function1 {
    public final ArrayList $centerChildren;
    public final int $height;
    public final int $width;
    public final ArrayList $topStartChildren;

    public ChildrenLayoutLambda(ArrayList topStartChildren, ArrayList centerChildren, int width, int height) {
        this.$topStartChildren = topStartChildren;
        this.$centerChildren = centerChildren;
        this.$width = width;
        this.$height = height;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) scopeObject;
        for (Object obj : this.$topStartChildren) {
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) obj;
            placementScope.place(placeable, 0, 0, 0.0F);
        }
        for (Object obj2 : this.$centerChildren) {
            androidx.compose.ui.layout.Placeable placeable2 = (androidx.compose.ui.layout.Placeable) obj2;
            // Example: with width 100 and height 200, a child whose a_5 is 40 and b is 50 lands at
            // (30, 150); an odd difference rounds toward zero, and a child wider than width gets a
            // negative x.
            placementScope.place(placeable2, (this.$width - placeable2.getWidth()) / 2, this.$height - placeable2.getHeight(), 0.0F);
        }
        return kotlin.Unit.INSTANCE;
    }
}
