/*
 * graphicsLayer block that reads the current value of the captured d1.b_2 through d() and passes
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
    public final d1.b_2 offsetState;

    public GraphicsLayerAlpha(boolean z, d1.b_2 animatedValue) {
        this.reversed = z;
        this.offsetState = animatedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope lifecycle = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(lifecycle, "$this$graphicsLayer");
        boolean reversed = this.reversed;
        d1.b_2 animatedValue = this.offsetState;
        // For example, a current value of 0.3 becomes -0.3 when reversed and stays 0.3 otherwise;
        // the value is read afresh on every invocation.
        float value = reversed ? -((Number) animatedValue.d()).floatValue() : ((Number) animatedValue.d()).floatValue();
        lifecycle.setTranslationX(value);
        return Unit.INSTANCE;
    }
}
