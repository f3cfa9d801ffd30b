/*
 * Callback that copies a boolean derived from each received value into a MutableState. It does so
 * only while the int state reads zero and enabled was true at construction.
 */
package app.ui.compose;

import c2.MutableIntState;
import c2.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Sets the state from the received value while the counter is zero and updates are enabled
public final class VisibilityUpdater implements Function1 {
    public final boolean enabled;
    public final MutableIntState flow;
    public final MutableState state;

    public VisibilityUpdater(boolean z, MutableIntState intState, MutableState mutableState) {
        this.enabled = z;
        this.flow = intState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        w3.a0_2 stateChange = (w3.a0_2) obj;
        Intrinsics.checkNotNullParameter(stateChange, "it");
        if (this.flow.getIntValue() == 0 && this.enabled) {
            // The stored Boolean is true only when b.f on the received value equals 1; any other
            // value stores false.
            Boolean bValueOf = stateChange.b.f == 1;
            this.state.setValue(bValueOf);
        }
        return Unit.INSTANCE;
    }
}
