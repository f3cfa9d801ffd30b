/*
 * Text-change callback that stores each new string in textState and sets validState to false once
 * the trimmed text is at least 10 characters long.
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InputTextHandler implements Function1 {
    public final MutableState textState;
    public final MutableState validState;

    public InputTextHandler(MutableState mutableState, MutableState mutableState2) {
        textState = mutableState;
        validState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        textState.setValue(it);
        // This only ever writes false; shorter text leaves validState as it was. Example: "
        // abcdefghij  " trims to 10 characters, so validState is set to false.
        if (StringsKt.trim(it).toString().length() >= 10) {
            validState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
