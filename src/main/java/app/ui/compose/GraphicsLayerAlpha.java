/*
 * graphicsLayer block that reads the current value of the captured androidx.compose.animation.core.Animatable through d() and passes
 * it to k on the layer scope, with the sign flipped when reversed is true.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.GraphicsLayerScope;

// graphicsLayer block applying the animated value, negated when reversed
public final class  GraphicsLayerAlpha implements Function1 {
    public final boolean reversed;
    public final androidx.compose.animation.core.Animatable offsetState;

    public GraphicsLayerAlpha(boolean z, androidx.compose.animation.core.Animatable animatedValue) {
        this.reversed = z;
        this.offsetState = animatedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope lifecycle = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(lifecycle, "$this$graphicsLayer");
        boolean reversed = this.reversed;
        androidx.compose.animation.core.Animatable animatedValue = this.offsetState;
        // For example, a current value of 0.3 becomes -0.3 when reversed and stays 0.3 otherwise;
        // the value is read afresh on every invocation.
        float value = reversed ? -((Number) animatedValue.getValue()).floatValue() : ((Number) animatedValue.getValue()).floatValue();
        lifecycle.setTranslationX(value);
        return Unit.INSTANCE;
    }
}
