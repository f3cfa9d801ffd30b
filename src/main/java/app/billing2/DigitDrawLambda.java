/*
 * Draws the tens digit of a supplied number centred in the draw area, after calling l1 on the draw
 * scope. The number is read from content on each draw. It is laid out as text with the stored
 * style and font family, then drawn in the stored colour.
 */
package app.billing2;

public final class DigitDrawLambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 content;
    public final androidx.compose.ui.text.TextMeasurer textStyle;
    public final androidx.compose.ui.text.TextStyle fontFamily;
    public final long color;

    public DigitDrawLambda(kotlin.jvm.functions.Function0 content, androidx.compose.ui.text.TextMeasurer textStyle, androidx.compose.ui.text.TextStyle fontFamily, long color) {
        this.content = content;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        drawScope.drawContent();
        // tens digit of the current value
        String digit = String.valueOf(((Number) this.content.invoke()).intValue() / 10 % 10);
        // Java division truncates toward zero, so a value of -47 gives the text "-4", two
        // characters wide.
        androidx.compose.ui.text.TextLayoutResult result = app.ui.compose.JvmCompose.measure(this.textStyle, digit, this.fontFamily, null, 1020);
        float width = app.ui.compose.JvmCompose.width(app.ui.compose.JvmCompose.size(drawScope));
        long size = app.ui.compose.JvmCompose.size(result);
        float divisor = 2;
        // The measured size packs width in the high 32 bits and height in the low 32 bits, and
        // each is subtracted from the area size and halved; a 100 by 40 area and a 20 by 30 digit
        // give an offset of (40, 5).
        long offset = androidx.compose.ui.geometry.OffsetKt.Offset((width - (int) (size >> 32)) / divisor, (app.ui.compose.JvmCompose.height(app.ui.compose.JvmCompose.size(drawScope)) - (int) (size & 0xffffffffL)) / divisor);
        app.ui.compose.JvmCompose.drawText(drawScope, result, this.color, offset);
        return kotlin.Unit.INSTANCE;
    }
}
