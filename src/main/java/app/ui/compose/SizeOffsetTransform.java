/*
 * Shrinks a font size by one step and refreshes the text to match. b subtracts step from the given
 * size and stores the result in fontSizeState. It then asks textForSize for text at the stored
 * size, writes that into textState, and returns the stored size. Both states are shared with the
 * caller.
 */
package app.ui.compose;

public final class SizeOffsetTransform implements kotlin.jvm.functions.Function1 {
    public final long step;
    public final kotlin.jvm.functions.Function1 textForSize;
    public final androidx.compose.runtime.MutableState fontSizeState;
    public final androidx.compose.runtime.MutableState textState;

    public SizeOffsetTransform(long step, kotlin.jvm.functions.Function1 textForSize, androidx.compose.runtime.MutableState fontSizeState, androidx.compose.runtime.MutableState textState) {
        this.step = step;
        this.textForSize = textForSize;
        this.fontSizeState = fontSizeState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object object) {
        // Reduces the font size by one step and recomputes the text for the new size
        long reduced = k4.s_2.e(4294967296L, k4.r_2.c(((k4.r_2) object).a) - k4.r_2.c(this.step));
        k4.r_2 reducedSize = new k4.r_2(reduced);
        androidx.compose.runtime.MutableState fontSizeState = this.fontSizeState;
        fontSizeState.setValue(reducedSize);
        // The size is read back from fontSizeState rather than reused from reduced, so textForSize
        // and the return value both see what the state holds.
        long current = ((k4.r_2) fontSizeState.getValue()).a;
        k4.r_2 currentSize = new k4.r_2(current);
        w3.b_2 text = (w3.b_2) this.textForSize.invoke(currentSize);
        this.textState.setValue(text);
        long result = ((k4.r_2) fontSizeState.getValue()).a;
        return new k4.r_2(result);
    }
}
