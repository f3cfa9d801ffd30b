/*
 * Sets pendingState to null and then runs action, so the action already sees the cleared state. If
 * action throws, the state stays cleared.
 */
package app.ui.callbacks;

public final class ClearThenRunAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.runtime.MutableState pendingState;

    public ClearThenRunAction(kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState) {
        this.action = function0;
        this.pendingState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.pendingState.setValue(null);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
