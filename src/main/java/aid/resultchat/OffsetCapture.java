/*
 * Layout callback that passes coordinates.Y(0L) into a new androidx.compose.ui.geometry.Offset and writes it to offsetState,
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
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) object;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        long position = app.ui.compose.JvmCompose.localToRoot(coordinates, 0L);
        androidx.compose.ui.geometry.Offset offset = app.ui.compose.JvmCompose.boxOffset(position);
        offsetState.setValue(offset);
        return Unit.INSTANCE;
    }
}
