/*
 * Draw-behind block that paints only while selected. The bar's top is the draw height minus the
 * value X0 gives for 2, which places it flush with the bottom edge, and its corner radius is the
 * value X0 gives for 1.
 */
package app.removeobject;

public final class DrawBehindLambda implements kotlin.jvm.functions.Function1 {
    public final boolean selected;
    public final long color;

    public DrawBehindLambda(boolean selected, long color) {
        this.selected = selected;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        x2.e_2 drawScope = (x2.e_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        if (this.selected) {
            // Rounded bar along the bottom edge, full width and 2 units high.
            long topLeft = k5.v0_2.d(0.0f, u2.h_2.b(drawScope.j()) - drawScope.X0(2));
            long barSize = oi.c_2.a(u2.h_2.d(drawScope.j()), drawScope.X0(2));
            float radius = drawScope.X0(1);
            u1.o_2.l(drawScope, this.color, topLeft, barSize, oc.a_2.a(radius, radius), null, 240);
        }
        return kotlin.Unit.INSTANCE;
    }
}
