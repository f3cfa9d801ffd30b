/*
 * Layout block that places a single placeable at a captured position.
 */
package app.avg.result;

public final class PlaceableLayoutBlock implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int position;

    public PlaceableLayoutBlock(androidx.compose.ui.layout.Placeable placeable, int position) {
        this.placeable = placeable;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "$this$layout");
        // position is passed as the first coordinate and 0 as the second, so the vertical
        // coordinate never varies.
        layout.place(this.placeable, this.position, 0, 0.0F);
        return kotlin.Unit.INSTANCE;
    }
}
