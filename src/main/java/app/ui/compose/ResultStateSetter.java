/*
 * Writes event.b() from each incoming event into state, replacing the previous value.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultStateSetter implements Function1 {

    public final androidx.compose.runtime.MutableState state;

    public ResultStateSetter(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.focus.FocusState event = (androidx.compose.ui.focus.FocusState) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        state.setValue(event.isFocused());
        return Unit.INSTANCE;
    }
}
