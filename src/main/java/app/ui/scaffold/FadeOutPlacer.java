/*
 * Passes one minus alpha to i on the received v0_2; alpha 0.25 gives 0.75, and alpha 1 gives 0.
 */
package app.ui.scaffold;

import v2.v0_2;

public final class FadeOutPlacer implements tt.l_2 {
    public final float alpha;

    public FadeOutPlacer(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final Object b(Object p0) {
        v0_2 placeWithLayer = (v0_2) p0;
        ut.n_2.e(placeWithLayer, "$this$placeWithLayer");
        placeWithLayer.i(1.0f - alpha);
        return et.i0_2.a;
    }

}
