/*
 * Copies the float inside a scale state onto a graphics scope, passing it to both graphicsScope.e
 * and graphicsScope.h.
 */
package app.ui.compose;

public final class GraphicsLayerAction2 implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.State scale;
    public GraphicsLayerAction2(androidx.compose.runtime.State scale) {
        this.scale = scale;
    }
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        androidx.compose.runtime.State floater = scale;

        // The state is read separately for each setter, so each call sees the value current at its
        // own read.
        obj = floater.getValue();
        graphicsScope.setScaleX(((Number) ((androidx.compose.animation.core.Animatable) obj).getValue()).floatValue());
        obj = floater.getValue();
        graphicsScope.setScaleY(((Number) ((androidx.compose.animation.core.Animatable) obj).getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
