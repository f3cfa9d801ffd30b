/*
 * Function1 that caps a String at maxLength characters.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TruncateString implements Function1 {

    public final int maxLength;

    public TruncateString(int i) {
        this.maxLength = i;
    }

    // Input longer than maxLength is shortened, shorter input is returned unchanged.
    @Override
    public final Object invoke(final Object item) {
        Intrinsics.checkNotNullParameter((String) item, "input");
        // The test is strictly greater than. With maxLength 5, "hello" is returned as-is, while
        // "hello!" goes to kotlin.text.StringsKt.Z with the limit and the string.
        return ((String) item).length() > this.maxLength
            ? kotlin.text.StringsKt.take((String) item, this.maxLength)
            : (String) item;
    }
}
