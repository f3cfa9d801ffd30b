/*
 * Copies the float inside a scale state onto a graphics scope, passing it to both graphicsScope.e
 * and graphicsScope.h.
 */
package app.ui.compose;

public final class GraphicsLayerAction2 implements tt.l_2 {
    public final c2.i4_2 scale;
    public GraphicsLayerAction2(c2.i4_2 scale) {
        this.scale = scale;
    }
    @Override
    public final Object b(Object obj) {
        v2.v0_2 graphicsScope = (v2.v0_2) obj;
        c2.i4_2 floater = scale;

        // The state is read separately for each setter, so each call sees the value current at its
        // own read.
        obj = floater.getValue();
        graphicsScope.e(((Number) ((d1.b_2) obj).d()).floatValue());
        obj = floater.getValue();
        graphicsScope.h(((Number) ((d1.b_2) obj).d()).floatValue());
        return et.i0_2.a;
    }
}
