/*
 * Size callback that writes one dimension of a packed k4.n_2 into an s1_2 state.
 */
package app.crop.screen;


import k4.n_2;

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
        float width = (int)(((n_2)o).a >> 32);
        this.sink.setFloatValue(width);
        return Unit.INSTANCE;
    }
}
