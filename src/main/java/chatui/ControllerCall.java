/*
 * Supplier that cancels the controller's in-progress back gesture each time it is invoked.
 */
package chatui;

import et.i0_2;
import tt.a_2;

public final class ControllerCall implements a_2 {
    public final AidResultDraftState controller;

    public ControllerCall(AidResultDraftState aidResultDraftState) {
        this.controller = aidResultDraftState;
    }

    @Override
    public final Object c() {
        this.controller.cancelBack();
        return i0_2.a;
    }
}
