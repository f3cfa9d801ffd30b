/*
 * Offset lambda for the signature. On each call it reads startCoords and endCoords, passes each
 * through `kotlin.math.MathKt.roundToInt`, combines the two results with `d1.u_2.a` into one long and returns it
 * wrapped in `k4.l_2`.
 */
package app.dorratra;

import c2.s1_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

public final class SignatureOffsetProvider implements kotlin.jvm.functions.Function1 {
    public final s1_2 startCoords;
    public final s1_2 endCoords;

    public SignatureOffsetProvider(s1_2 startCoords, s1_2 endCoords) {
        this.startCoords = startCoords;
        this.endCoords = endCoords;
    }

    @Override
    public final Object invoke(Object obj) {
        k4.e_2 d = (k4.e_2) obj;
        int i = LogoSignatureSaveActivity.defaultPageIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "$this$offset");
        long a = d1.u_2.a(kotlin.math.MathKt.roundToInt(this.startCoords.f()), kotlin.math.MathKt.roundToInt(this.endCoords.f()));
        return new k4.l_2(a);
    }
}
