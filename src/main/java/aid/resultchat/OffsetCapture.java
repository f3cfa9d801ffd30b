/*
 * Layout callback that passes coordinates.Y(0L) into a new u2.d_2 and writes it to offsetState,
 * replacing the previous value on every call.
 */
package aid.resultchat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetCapture implements Function1 {
    public final androidx.compose.runtime.MutableState offsetState;

    public OffsetCapture(androidx.compose.runtime.MutableState offsetState) {
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object object) {
        l3.s_2 coordinates = (l3.s_2) object;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        long position = coordinates.Y(0L);
        u2.d_2 offset = new u2.d_2(position);
        offsetState.setValue(offset);
        return Unit.INSTANCE;
    }
}
