/*
 * Size callback that writes one dimension of a packed androidx.compose.ui.unit.IntSize into an s1_2 state.
 */
package app.crop.screen;


import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionHandler implements Function1 {

    public final androidx.compose.runtime.MutableFloatState sink;

    public PositionHandler(final androidx.compose.runtime.MutableFloatState sink) {
        this.sink = sink;
    }

    // Stores the width, kept in the upper 32 bits of the packed size.
    @Override
    public final Object invoke(final Object o) {
        // The shifted long is cut to int and then widened to float. A packed value of
        // 0x0000006400000032 stores 100.0.
        float width = (int)(((IntSize)o).getPackedValue() >> 32);
        this.sink.setFloatValue(width);
        return Unit.INSTANCE;
    }
}
