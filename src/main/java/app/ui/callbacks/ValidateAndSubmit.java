/*
 * Submit handler that checks two inputs, writes both results to state, and calls submitAction with
 * the text and the URL only when both checks pass. The text must be at least 10 characters after
 * trimming, and the URL string must match ExtensionsKt.urlPattern.
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;
import app.chat.support.ExtensionsKt;
import app.chat.support.NoopFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ValidateAndSubmit implements Function0 {
    public final Function2 submitAction;
    public final MutableState inputState;
    public final MutableState urlState;
    public final MutableState tooShortState;
    public final MutableState validState;

    public ValidateAndSubmit(Function2 function2, MutableState mutableState, MutableState mutableState2,
            MutableState mutableState3, MutableState mutableState4) {
        submitAction = function2;
        inputState = mutableState;
        urlState = mutableState2;
        tooShortState = mutableState3;
        validState = mutableState4;
    }

    @Override
    public final Object invoke() {
        boolean z;
        // Example: "  hello  " trims to 5 characters, so z is true, tooShortState becomes true and
        // nothing is submitted.
        if (StringsKt.trim((String) inputState.getValue()).toString().length() < 10) {
            z = true;
        } else {
            z = false;
        }
        String value = (String) urlState.getValue();
        NoopFactory noopFactory = ExtensionsKt.defaultInstance;
        // Throws if urlState holds null, before any state has been written.
        Intrinsics.checkNotNullParameter(value, "<this>");
        // invalidUrl holds the match result as it is: true means the value matches urlPattern,
        // which is what submission requires.
        boolean invalidUrl = ExtensionsKt.urlPattern.matches(value);
        // Both flags are written before the submit decision, so they reflect this attempt even
        // when submission is refused; validState receives the negated match.
        tooShortState.setValue(Boolean.valueOf(z));
        validState.setValue(Boolean.valueOf(!invalidUrl));
        if (!z && invalidUrl) {
            // The text and URL are read again from state here rather than reused from the checks
            // above.
            submitAction.invoke(inputState.getValue(), urlState.getValue());
        }
        return Unit.INSTANCE;
    }
}
