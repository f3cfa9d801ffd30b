/*
 * Splits a packed androidx.compose.ui.unit.IntSize size into its two parts and stores them in sizeState through p: the width
 * into bottomPaddingAnimatable and the height into topPaddingAnimatable.
 */
package app.ui.scaffold;

public final class SizeReporter implements kotlin.jvm.functions.Function1 {
    public final ScaleSlideState sizeState;

    public SizeReporter(ScaleSlideState sizeState) {
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object p0) {
        androidx.compose.ui.unit.IntSize size = (androidx.compose.ui.unit.IntSize) p0;

        // The packed size holds the width in the upper and the height in the lower 32 bits.
        float width = (int) (size.getPackedValue() >> 32);
        ScaleSlideState state = this.sizeState;
        state.bottomPaddingAnimatable.p(width);

        // Example: a = (300L << 32) | 200 yields a width of 300 and a height of 200.
        float height = (int) (size.getPackedValue() & 0xFFFFFFFFL);
        state.topPaddingAnimatable.p(height);

        return kotlin.Unit.INSTANCE;
    }

}
