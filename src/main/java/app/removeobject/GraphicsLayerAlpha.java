/*
 * Layer block that hands its stored float to k on the v0_2 scope. RemoveObjectButtonContent
 * supplies its iconSize value here.
 */
package app.removeobject;

import v2.v0_2;

public final class GraphicsLayerAlpha implements kotlin.jvm.functions.Function1 {
    public final float alpha;

    public GraphicsLayerAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        v0_2 scope = (v0_2) obj;

        scope.k(alpha);

        return kotlin.Unit.INSTANCE;
    }
}
