/*
 * Produces a androidx.compose.ui.unit.IntOffset offset from fixed x and y, moving y up by half the int held in measurer; the
 * lambda's argument is ignored.
 */
package app.ui.compose;

public final class OffsetCalculator implements kotlin.jvm.functions.Function1 {
    public final int x;
    public final int y;
    public final androidx.compose.runtime.MutableIntState measurer;
    public OffsetCalculator(int i, int i2, androidx.compose.runtime.MutableIntState intStateHolder) {
        this.x = i;
        this.y = i2;
        this.measurer = intStateHolder;
    }
    @Override
    public final Object invoke(Object obj) {
        // Centre vertically on y using half of the measured size
        int half = this.measurer.getIntValue() / 2;
        // With y 100 and a held value of 41, half is 20 by integer division, giving 80.
        int offsetY = this.y - half;
        long offset = androidx.compose.ui.unit.IntOffsetKt.IntOffset(this.x, offsetY);
        return app.ui.compose.JvmCompose.boxIntOffset(offset);
    }
}
