/*
 * Consumes a one-shot flag: when flagState holds true, counter goes up by one and the flag is
 * reset. Repeated calls therefore count once per true value, and nothing changes while the flag is
 * false.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsumeFlagAction implements Function0 {

    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableIntState counter;

    public ConsumeFlagAction(androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableIntState counter) {
        this.flagState = flagState;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableBooleanState = flagState;
        if (((Boolean) mutableBooleanState.getValue()).booleanValue()) {
            androidx.compose.runtime.MutableIntState intStateHolder = counter;
            intStateHolder.setIntValue(intStateHolder.getIntValue() + 1);
            mutableBooleanState.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
