/*
 * Draws the ones digit of a supplied number centred in the draw area, after calling l1 on the draw
 * scope. The number is read from content on each draw. It is laid out as text with the stored
 * style and font family, then drawn in the stored colour.
 */
package app.billing2;

public final class UnitDigitDrawLambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 content;
    public final w3.c0_2 textStyle;
    public final w3.g0_2 fontFamily;
    public final long color;

    public UnitDigitDrawLambda(kotlin.jvm.functions.Function0 content, w3.c0_2 textStyle, w3.g0_2 fontFamily, long color) {
        this.content = content;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        x2.c_2 drawScope = (x2.c_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        drawScope.l1();
        // ones digit of the current value
        String digit = String.valueOf(((Number) this.content.invoke()).intValue() % 10);
        // Java remainder keeps the dividend's sign, so a value of -47 gives the text "-7", not
        // "7".
        w3.a0_2 result = w3.c0_2.a(this.textStyle, digit, this.fontFamily, null, 1020);
        float width = u2.h_2.d(drawScope.j());
        long size = result.c;
        float divisor = 2;
        // Width sits in the high 32 bits of the measured size and height in the low 32 bits, and
        // each is subtracted from the area and halved; a 60 by 60 area and a 20 by 30 digit give
        // an offset of (20, 15).
        long offset = k5.v0_2.d((width - (int) (size >> 32)) / divisor, (u2.h_2.b(drawScope.j()) - (int) (size & 0xffffffffL)) / divisor);
        w3.e0_2.a(drawScope, result, this.color, offset);
        return kotlin.Unit.INSTANCE;
    }
}
