/*
 * Size callback that writes the low 32 bits of the IntSize packed value into the int state. For
 * example, width 300 and height 500 pack to (300 << 32) | 500, and 500 is stored.
 */
package app.ui.compose;

import kotlin.Unit;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function1;

// Lambda: { IntSize -> height = size.height }
public final class ScrollStateUpdater implements Function1 {
    public final androidx.compose.runtime.MutableIntState state;

    public ScrollStateUpdater(androidx.compose.runtime.MutableIntState intState) {
        this.state = intState;
    }

    @Override
    public final Object invoke(Object obj) {
        this.state.setIntValue((int) (((IntSize) obj).getPackedValue() & 0xFFFFFFFFL));
        return Unit.INSTANCE;
    }
}
