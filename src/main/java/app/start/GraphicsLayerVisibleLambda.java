/*
 * Graphics-layer block for a Compose modifier that only sets clip to true on the receiving layer,
 * so drawing is cut to the layer's bounds. It changes no other layer property.
 */
package app.start;

import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class GraphicsLayerVisibleLambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        int index = StartAvgDanceActivity.DEFAULT_INDEX;
        // A null scope fails here before any layer property is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.setClip(true);
        return kotlin.Unit.INSTANCE;
    }
}
