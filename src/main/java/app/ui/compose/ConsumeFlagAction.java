/*
 * Consumes a one-shot flag: when flagState holds true, counter goes up by one and the flag is
 * reset. Repeated calls therefore count once per true value, and nothing changes while the flag is
 * false.
 */
package app.ui.compose;

import et.Unit;
import tt.Function0;

public final class ConsumeFlagAction implements Function0 {

    public final c2.v1_2 flagState;
    public final c2.t1_2 counter;

    public ConsumeFlagAction(c2.v1_2 flagState, c2.t1_2 counter) {
        this.flagState = flagState;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        c2.v1_2 mutableBooleanState = flagState;
        if (((Boolean) mutableBooleanState.getValue()).booleanValue()) {
            c2.t1_2 intStateHolder = counter;
            intStateHolder.g(intStateHolder.s() + 1);
            mutableBooleanState.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
