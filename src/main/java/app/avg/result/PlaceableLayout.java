/*
 * Places three measured children inside a layout scope, using offsets computed elsewhere and
 * captured in the constructor. The first child goes at x 0, the second at its given x and y, and
 * the third at its own x, with its y taken from the second child's position and size.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.VideoResultActivity;

public final class PlaceableLayout implements kotlin.jvm.functions.Function1 {

    public final androidx.compose.ui.layout.Placeable first;
    public final int firstY;
    public final androidx.compose.ui.layout.Placeable second;
    public final int secondX;
    public final int secondY;
    public final androidx.compose.ui.layout.Placeable third;
    public final int thirdX;

    public PlaceableLayout(androidx.compose.ui.layout.Placeable first, int firstY, androidx.compose.ui.layout.Placeable second, int secondX, int secondY, androidx.compose.ui.layout.Placeable third, int thirdX) {
        this.first = first;
        this.firstY = firstY;
        this.second = second;
        this.secondX = secondX;
        this.secondY = secondY;
        this.third = third;
        this.thirdX = thirdX;
    }

    @Override
    public final Object invoke(Object p) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope)p;
        VideoResultActivity.Companion companion = VideoResultActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$layout");
        // The first child is always pinned to the left edge, so only its vertical offset is
        // configurable.
        scope.place(first, 0, firstY, 0.0F);
        androidx.compose.ui.layout.Placeable second2 = second;
        int secondX = this.secondX;
        int secondY = this.secondY;
        // second2.b is read after the second child is placed and becomes the third child's y
        // offset: with secondY 20 and b 50 the third child lands at y 70.
        scope.place(second2, secondX, secondY, 0.0F);
        // The third placeable goes directly below the second one.
        scope.place(third, this.thirdX, secondY + second2.getHeight(), 0.0F);
        return kotlin.Unit.INSTANCE;
    }
}
