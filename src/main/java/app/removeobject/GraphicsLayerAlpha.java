/*
 * Layer block that hands its stored float to k on the GraphicsLayerScope scope. RemoveObjectButtonContent
 * supplies its iconSize value here.
 */
package app.removeobject;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class GraphicsLayerAlpha implements kotlin.jvm.functions.Function1 {
    public final float alpha;

    public GraphicsLayerAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;

        scope.setTranslationX(alpha);

        return kotlin.Unit.INSTANCE;
    }
}
