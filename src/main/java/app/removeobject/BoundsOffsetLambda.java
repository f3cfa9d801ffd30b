/*
 * Takes the bounds of laid-out coordinates, shortens them at the bottom by the offset, and
 * forwards the result to the next callback.
 */
package app.removeobject;

public final class BoundsOffsetLambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 next;
    public final float offset;

    public BoundsOffsetLambda(kotlin.jvm.functions.Function1 function1, float f) {
        this.next = function1;
        this.offset = f;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
        androidx.compose.ui.geometry.Rect bounds = androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
        // Same bounds with the bottom edge moved up by the offset.
        androidx.compose.ui.geometry.Rect trimmed = app.ui.compose.JvmCompose.copy(bounds, 0.0F, 0.0F, bounds.getBottom() - offset, 7);
        // Mask 7 keeps the first three edges unchanged. For example, with d at 500 and offset 40,
        // next receives a bottom edge of 460.
        next.invoke(trimmed);

        return kotlin.Unit.INSTANCE;
    }
}
