/*
 * A four-argument callback that forwards gesture input to
 * FullscreenImageOverlayKt.applyZoomAndPan, together with the three captured states and the start
 * and end coordinates.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class AnimatedFractionUpdate implements Function4 {

    public final androidx.compose.runtime.MutableFloatState xState;
    public final androidx.compose.runtime.MutableFloatState yState;
    public final androidx.compose.runtime.MutableFloatState alphaState;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    public AnimatedFractionUpdate(androidx.compose.runtime.MutableFloatState xState, androidx.compose.runtime.MutableFloatState yState, androidx.compose.runtime.MutableFloatState alphaState, float startX, float startY, float endX, float endY) {
        this.xState = xState;
        this.yState = yState;
        this.alphaState = alphaState;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the packed long a of the second argument and the third float are used. The first
        // argument and the fourth float are read but do not reach applyZoomAndPan.
        androidx.compose.ui.geometry.Offset centroid = (androidx.compose.ui.geometry.Offset) obj;
        androidx.compose.ui.geometry.Offset mediaMetadata = (androidx.compose.ui.geometry.Offset) obj2;
        float floatValue = ((Float) obj3).floatValue();
        ((Float) obj4).floatValue();
        long c = app.ui.compose.JvmCompose.unboxOffset(mediaMetadata);
        FullscreenImageOverlayKt.applyZoomAndPan(xState, yState, alphaState, startX, startY, endX, endY, c, floatValue);
        return Unit.INSTANCE;
    }
}
