/*
 * Handles text-field edits by storing the full TextFieldValue, with its selection and composition,
 * in state, then passing only the plain text to a listener.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements Function1 {
    public final Function1 onResult;
    public final MutableState state;

    public ResultHandler(MutableState mutableState, Function1 function1) {
        // The constructor takes the state first and the listener second, but assigns them in the
        // reverse order; both are required.
        this.onResult = function1;
        this.state = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        Intrinsics.checkNotNullParameter(textFieldValue, "it");
        // The state is updated before the listener runs, so the listener sees the new value if it
        // reads the same state.
        this.state.setValue(textFieldValue);
        String text = textFieldValue.getAnnotatedString().getText();
        this.onResult.invoke(text);
        return Unit.INSTANCE;
    }
}
