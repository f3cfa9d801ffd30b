/*
 * Offset lambda for the signature. On each call it reads startCoords and endCoords, passes each
 * through `kotlin.math.MathKt.roundToInt`, combines the two results with `androidx.compose.ui.unit.IntOffsetKt.a` into one long and returns it
 * wrapped in `androidx.compose.ui.unit.IntOffset`.
 */
package app.dorratra;


import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

public final class SignatureOffsetProvider implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableFloatState startCoords;
    public final androidx.compose.runtime.MutableFloatState endCoords;

    public SignatureOffsetProvider(androidx.compose.runtime.MutableFloatState startCoords, androidx.compose.runtime.MutableFloatState endCoords) {
        this.startCoords = startCoords;
        this.endCoords = endCoords;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.unit.Density d = (androidx.compose.ui.unit.Density) obj;
        int i = LogoSignatureSaveActivity.defaultPageIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "$this$offset");
        long a = androidx.compose.ui.unit.IntOffsetKt.IntOffset(kotlin.math.MathKt.roundToInt(this.startCoords.getFloatValue()), kotlin.math.MathKt.roundToInt(this.endCoords.getFloatValue()));
        return app.ui.compose.JvmCompose.boxIntOffset(a);
    }
}
