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
        l3.c1_2.a_2 placementScope = (l3.c1_2.a_2) scopeObject;
        for (Object obj : this.$topStartChildren) {
            l3.c1_2 placeable = (l3.c1_2) obj;
            l3.c1_2.a_2.f(placementScope, placeable, 0, 0);
        }
        for (Object obj2 : this.$centerChildren) {
            l3.c1_2 placeable2 = (l3.c1_2) obj2;
            // Example: with width 100 and height 200, a child whose a_5 is 40 and b is 50 lands at
            // (30, 150); an odd difference rounds toward zero, and a child wider than width gets a
            // negative x.
            l3.c1_2.a_2.f(placementScope, placeable2, (this.$width - placeable2.a_5) / 2, this.$height - placeable2.b);
        }
        return kotlin.Unit.INSTANCE;
    }
}
