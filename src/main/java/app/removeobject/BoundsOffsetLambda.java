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
        l3.s_2 coordinates = (l3.s_2) obj;
        u2.e_2 bounds = l3.t_2.f(coordinates).E(coordinates, true);
        // Same bounds with the bottom edge moved up by the offset.
        u2.e_2 trimmed = u2.e_2.b(bounds, 0.0F, 0.0F, bounds.d - offset, 7);
        // Mask 7 keeps the first three edges unchanged. For example, with d at 500 and offset 40,
        // next receives a bottom edge of 460.
        next.invoke(trimmed);

        return kotlin.Unit.INSTANCE;
    }
}
