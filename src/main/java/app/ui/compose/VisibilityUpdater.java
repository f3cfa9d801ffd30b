/*
 * Callback that copies a boolean derived from each received value into a MutableState. It does so
 * only while the int state reads zero and enabled was true at construction.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Sets the state from the received value while the counter is zero and updates are enabled
public final class VisibilityUpdater implements Function1 {
    public final boolean enabled;
    public final androidx.compose.runtime.MutableIntState flow;
    public final androidx.compose.runtime.MutableState state;

    public VisibilityUpdater(boolean z, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableState mutableState) {
        this.enabled = z;
        this.flow = intState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.text.TextLayoutResult stateChange = (androidx.compose.ui.text.TextLayoutResult) obj;
        Intrinsics.checkNotNullParameter(stateChange, "it");
        if (this.flow.getIntValue() == 0 && this.enabled) {
            // The stored Boolean is true only when the received layout has exactly 1 line; any other
            // value stores false.
            Boolean bValueOf = stateChange.getLineCount() == 1;
            this.state.setValue(bValueOf);
        }
        return Unit.INSTANCE;
    }
}
