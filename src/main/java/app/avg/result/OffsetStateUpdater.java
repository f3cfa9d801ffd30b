/*
 * Unpacks the long field a of its argument into two ints and writes them through p.
 */
package app.avg.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores the width and height of a measured size into two float states. */
public final class OffsetStateUpdater implements Function1 {

    public final androidx.compose.runtime.MutableFloatState xState;

    public final androidx.compose.runtime.MutableFloatState yState;

    public OffsetStateUpdater(androidx.compose.runtime.MutableFloatState xState, androidx.compose.runtime.MutableFloatState yState) {
        this.xState = xState;
        this.yState = yState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long packed = ((androidx.compose.ui.unit.IntSize) obj).getPackedValue();
        // The high half is cast to a signed int before widening to float; for example packed
        // 0x0000006400000032 gives width 100 and height 50.
        float width = (int) (packed >> 32);
        this.xState.setFloatValue(width);
        float height = (int) (packed & 4294967295L);
        this.yState.setFloatValue(height);
        return Unit.INSTANCE;
    }
}
