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
        long reduced = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, app.ui.compose.JvmCompose.value(app.ui.compose.JvmCompose.unboxTextUnit(((androidx.compose.ui.unit.TextUnit) object))) - app.ui.compose.JvmCompose.value(this.step));
        androidx.compose.ui.unit.TextUnit reducedSize = app.ui.compose.JvmCompose.boxTextUnit(reduced);
        androidx.compose.runtime.MutableState fontSizeState = this.fontSizeState;
        fontSizeState.setValue(reducedSize);
        // The size is read back from fontSizeState rather than reused from reduced, so textForSize
        // and the return value both see what the state holds.
        long current = app.ui.compose.JvmCompose.unboxTextUnit(((androidx.compose.ui.unit.TextUnit) fontSizeState.getValue()));
        androidx.compose.ui.unit.TextUnit currentSize = app.ui.compose.JvmCompose.boxTextUnit(current);
        androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) this.textForSize.invoke(currentSize);
        this.textState.setValue(text);
        long result = app.ui.compose.JvmCompose.unboxTextUnit(((androidx.compose.ui.unit.TextUnit) fontSizeState.getValue()));
        return app.ui.compose.JvmCompose.boxTextUnit(result);
    }
}
