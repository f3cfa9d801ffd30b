/*
 * Handles each text layout result for shrinking text. While the layout result selects the shrink
 * path and the current size is above minSize, onOverflow computes a new size, which is stored in
 * lastTextSize. Once the text fits or the size reaches the minimum, textState becomes Ready or
 * ReadyUnboundedLines. onTextLayout is then told whether measuring has finished.
 */
package app.ui.compose;

public final class TextLayoutMeasureCallback implements kotlin.jvm.functions.Function1 {
    public final boolean singleLine;
    public final long minSize;
    public final kotlin.jvm.functions.Function1 onOverflow;
    public final boolean softWrap;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final androidx.compose.runtime.MutableState lastTextSize;
    public final androidx.compose.runtime.MutableState textState;

    public TextLayoutMeasureCallback(
            boolean singleLine,
            long minSize,
            kotlin.jvm.functions.Function1 onOverflow,
            boolean softWrap,
            kotlin.jvm.functions.Function1 onTextLayout,
            androidx.compose.runtime.MutableState lastTextSize,
            androidx.compose.runtime.MutableState textState) {
        this.singleLine = singleLine;
        this.minSize = minSize;
        this.onOverflow = onOverflow;
        this.softWrap = softWrap;
        this.onTextLayout = onTextLayout;
        this.lastTextSize = lastTextSize;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.text.TextLayoutResult textResult = (androidx.compose.ui.text.TextLayoutResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textResult, "layoutResult");
        boolean singleLine = this.singleLine;
        androidx.compose.runtime.MutableState textState = this.textState;
        // When singleLine is true, no size or state is changed; only onTextLayout is notified,
        // with the state as it already was.
        if (!singleLine) {
            // textResult.d() chooses the shrink path. When it returns false, the text is marked
            // Ready straight away.
            if (textResult.getHasVisualOverflow()) {
                androidx.compose.runtime.MutableState lastTextSize = this.lastTextSize;
                long current = app.ui.compose.JvmCompose.unboxTextUnit(((androidx.compose.ui.unit.TextUnit) lastTextSize.getValue()));
                long min = this.minSize;
                app.ui.compose.JvmCompose.checkArithmetic(current, min);
                // Still above the minimum: let the caller shrink the size and measure again
                if (Float.compare(app.ui.compose.JvmCompose.value(current), app.ui.compose.JvmCompose.value(min)) > 0) {
                    long previous = app.ui.compose.JvmCompose.unboxTextUnit(((androidx.compose.ui.unit.TextUnit) lastTextSize.getValue()));
                    androidx.compose.ui.unit.TextUnit previousSize = app.ui.compose.JvmCompose.boxTextUnit(previous);
                    long shrunk = app.ui.compose.JvmCompose.unboxTextUnit(((androidx.compose.ui.unit.TextUnit) this.onOverflow.invoke(previousSize)));
                    lastTextSize.setValue(app.ui.compose.JvmCompose.boxTextUnit(shrunk));
                } else if (this.softWrap) {
                    textState.setValue(ResultStateChange.Ready);
                } else {
                    textState.setValue(ResultStateChange.ReadyUnboundedLines);
                }
            } else {
                textState.setValue(ResultStateChange.Ready);
            }
        }
        kotlin.jvm.functions.Function1 onTextLayout = this.onTextLayout;
        if (onTextLayout != null) {
            // Reports true for any state other than Measuring.
            onTextLayout.invoke(Boolean.valueOf(((ResultStateChange) textState.getValue()) != ResultStateChange.Measuring));
        }
        return kotlin.Unit.INSTANCE;
    }
}
