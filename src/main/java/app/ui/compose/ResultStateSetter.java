/*
 * Writes event.b() from each incoming event into state, replacing the previous value.
 */
package app.ui.compose;

import et.Unit;
import tt.Function1;
import ut.Intrinsics;

public final class ResultStateSetter implements Function1 {

    public final c2.v1_2 state;

    public ResultStateSetter(c2.v1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        t2.g0_2 event = (t2.g0_2) obj;
        Intrinsics.e(event, "it");
        state.setValue(event.b());
        return Unit.INSTANCE;
    }
}
