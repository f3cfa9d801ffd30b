/*
 * Places three measured children inside a layout scope, using offsets computed elsewhere and
 * captured in the constructor. The first child goes at x 0, the second at its given x and y, and
 * the third at its own x, with its y taken from the second child's position and size.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.VideoResultActivity;

public final class PlaceableLayout implements kotlin.jvm.functions.Function1 {

    public final l3.c1_2 first;
    public final int firstY;
    public final l3.c1_2 second;
    public final int secondX;
    public final int secondY;
    public final l3.c1_2 third;
    public final int thirdX;

    public PlaceableLayout(l3.c1_2 first, int firstY, l3.c1_2 second, int secondX, int secondY, l3.c1_2 third, int thirdX) {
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
        l3.c1_2.a_2 scope = (l3.c1_2.a_2)p;
        VideoResultActivity.Companion companion = VideoResultActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$layout");
        // The first child is always pinned to the left edge, so only its vertical offset is
        // configurable.
        l3.c1_2.a_2.f(scope, first, 0, firstY);
        l3.c1_2 second2 = second;
        int secondX = this.secondX;
        int secondY = this.secondY;
        // second2.b is read after the second child is placed and becomes the third child's y
        // offset: with secondY 20 and b 50 the third child lands at y 70.
        l3.c1_2.a_2.f(scope, second2, secondX, secondY);
        // The third placeable goes directly below the second one.
        l3.c1_2.a_2.f(scope, third, this.thirdX, secondY + second2.b);
        return kotlin.Unit.INSTANCE;
    }
}
