/*
 * Sets pendingState to null and then runs action, so the action already sees the cleared state. If
 * action throws, the state stays cleared.
 */
package app.ui.callbacks;

public final class ClearThenRunAction implements tt.a_2 {
    public final tt.a_2 action;
    public final c2.v1_2 pendingState;

    public ClearThenRunAction(tt.a_2 function0, c2.v1_2 mutableState) {
        this.action = function0;
        this.pendingState = mutableState;
    }

    @Override
    public final Object c() {
        this.pendingState.setValue(null);
        this.action.c();
        return et.i0_2.a;
    }
}
