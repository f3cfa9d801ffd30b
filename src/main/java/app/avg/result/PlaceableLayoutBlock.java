/*
 * Layout block that places a single placeable at a captured position.
 */
package app.avg.result;

public final class PlaceableLayoutBlock implements kotlin.jvm.functions.Function1 {
    public final l3.c1_2 placeable;
    public final int position;

    public PlaceableLayoutBlock(l3.c1_2 placeable, int position) {
        this.placeable = placeable;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        l3.c1_2.a_2 layout = (l3.c1_2.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "$this$layout");
        // position is passed as the first coordinate and 0 as the second, so the vertical
        // coordinate never varies.
        l3.c1_2.a_2.f(layout, this.placeable, this.position, 0);
        return kotlin.Unit.INSTANCE;
    }
}
