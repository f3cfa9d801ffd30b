/*
 * Passes one minus alpha to i on the received GraphicsLayerScope; alpha 0.25 gives 0.75, and alpha 1 gives 0.
 */
package app.ui.scaffold;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class FadeOutPlacer implements kotlin.jvm.functions.Function1 {
    public final float alpha;

    public FadeOutPlacer(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object p0) {
        GraphicsLayerScope placeWithLayer = (GraphicsLayerScope) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeWithLayer, "$this$placeWithLayer");
        placeWithLayer.setAlpha(1.0f - alpha);
        return kotlin.Unit.INSTANCE;
    }

}
