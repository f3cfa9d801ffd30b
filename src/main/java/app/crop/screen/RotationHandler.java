/*
 * Composable callback that draws the crop activity's ratio selector with a fixed int[] of ratios.
 * It ignores the incoming flags and passes u2_2.d(1) instead.
 */
package app.crop.screen;

import c2.u2_2;

import com.lansalix.ai.chat.ui.apg.crop.BaseAPGCropActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RotationHandler implements Function2 {

    public final BaseAPGCropActivity activity;
    public final int[] ratios;

    public RotationHandler(BaseAPGCropActivity activity, int[] ratios, int i) {
        this.activity = activity;
        this.ratios = ratios;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        final c2.j_2 composer = (c2.j_2)obj1;
        ((Number)obj2).intValue();
        int d = u2_2.d(1);
        this.activity.RatioSelector(this.ratios, composer, d);
        return Unit.INSTANCE;
    }
}
