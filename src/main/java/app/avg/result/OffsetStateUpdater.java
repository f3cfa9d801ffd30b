/*
 * Unpacks the long field a of its argument into two ints and writes them through p.
 */
package app.avg.result;

import et.Unit;
import tt.Function1;

/** Stores the width and height of a measured size into two float states. */
public final class OffsetStateUpdater implements Function1 {

    public final c2.s1_2 xState;

    public final c2.s1_2 yState;

    public OffsetStateUpdater(c2.s1_2 xState, c2.s1_2 yState) {
        this.xState = xState;
        this.yState = yState;
    }

    @Override // tt.Function1
    public final Object invoke(Object obj) {
        long packed = ((k4.n_2) obj).a;
        // The high half is cast to a signed int before widening to float; for example packed
        // 0x0000006400000032 gives width 100 and height 50.
        float width = (int) (packed >> 32);
        this.xState.p(width);
        float height = (int) (packed & 4294967295L);
        this.yState.p(height);
        return Unit.INSTANCE;
    }
}
