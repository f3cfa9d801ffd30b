/*
 * Supplier that cancels the controller's in-progress back gesture each time it is invoked.
 */
package chatui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerCall implements Function0 {
    public final AidResultDraftState controller;

    public ControllerCall(AidResultDraftState aidResultDraftState) {
        this.controller = aidResultDraftState;
    }

    @Override
    public final Object invoke() {
        this.controller.cancelBack();
        return Unit.INSTANCE;
    }
}
